/*
 * Abstract binding base with no fields of its own; it only forwards construction to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePhotoItemBinding extends ViewDataBinding {
   public BasePhotoItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
