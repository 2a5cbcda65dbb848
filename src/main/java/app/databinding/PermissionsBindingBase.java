/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and holds
 * the PermissionsVM variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.PermissionsVM;

public abstract class PermissionsBindingBase extends ViewDataBinding {

    public PermissionsBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public PermissionsVM permissionsVM;

}
