/*
 * Abstract binding base that adds only a public view-model slot on top of ViewDataBinding, for
 * subclasses to fill and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.BaseDialogVM;

public abstract class BaseDialogBinding extends ViewDataBinding {

    public BaseDialogVM viewModel;

    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
