/*
 * Abstract binding base for a profile row. It holds the bound Profile in mProfile and exposes the
 * photo and name views that the subclass passes in from its mapped views. setProfile is the typed
 * entry point the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.GlideImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public final GlideImageView photo;

  public final AppCompatTextView nameView;

  public Profile mProfile;

  public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView photo, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.nameView = nameView;
  }

  public abstract void setProfile(Profile profile);
}
