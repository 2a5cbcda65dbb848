/*
 * Abstract binding base that holds a text string; subclasses implement setText to store it, flag
 * it dirty and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextItemBinding extends ViewDataBinding {
   public String mText;

   public BaseTextItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setText(String text);
}
