/*
 * Abstract binding base for an own-profile layout. It keeps five mapped views as final fields, and
 * viewModel starts null because nothing here assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.OwnProfileVM;

public abstract class BaseOwnProfileBinding extends ViewDataBinding {
   public final LinearLayout actionsLayout;
   public final AppCompatImageView avatarImage;
   public final AppCompatImageView badgeImage;
   public final LinearLayout containerLayout;
   public final FrameLayout photoFrame;
   public OwnProfileVM viewModel;

   /**
    * The parameter order differs from the field order, with photoFrame second and containerLayout
    * third, so a subclass must pass the views in exactly this order.
    */
   public BaseOwnProfileBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionsLayout, FrameLayout photoFrame, LinearLayout containerLayout, AppCompatImageView avatarImage, AppCompatImageView badgeImage) {
      super(bindingComponent, root, localFieldCount);
      this.actionsLayout = actionsLayout;
      this.photoFrame = photoFrame;
      this.containerLayout = containerLayout;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
   }
}
