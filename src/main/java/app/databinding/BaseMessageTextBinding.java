/*
 * Abstract binding base that holds the text string; a subclass stores it in setVariable and shows
 * it on rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageTextBinding extends ViewDataBinding {
   public String mText;

   public BaseMessageTextBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
