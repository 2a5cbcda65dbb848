/*
 * Base binding for the default dialog layout. It only holds the DefaultDialogVM that the generated
 * subclass reads its title and message from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.DefaultDialogVM;

public abstract class DefaultDialogBinding extends ViewDataBinding {
    public DefaultDialogVM viewModel;

    public DefaultDialogBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }
}
