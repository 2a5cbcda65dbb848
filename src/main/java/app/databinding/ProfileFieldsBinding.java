package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Four nullable bindable values. hidePhoto is a boxed Boolean, so null is a separate state from false.
 */
public abstract class ProfileFieldsBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public String photoUrl;
    @Nullable
  public String secondPhotoUrl;
    @Nullable
  public String caption;
    @Nullable
  public Boolean hidePhoto;
  public ProfileFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
