/*
 * Abstract binding base that holds the call dialog's view model; a subclass sets it in setVariable
 * and reads it both when rebinding and on clicks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.PrivateCallDialogVM;

public abstract class BasePrivateCallDialogBinding extends ViewDataBinding {
   public PrivateCallDialogVM mViewModel;

   public BasePrivateCallDialogBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
