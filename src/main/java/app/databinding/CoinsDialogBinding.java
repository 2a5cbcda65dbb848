/*
 * Abstract data-binding base holding only a bindable view-model field; its constructor passes
 * every argument straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.CoinsDialogVM;

public abstract class CoinsDialogBinding extends ViewDataBinding {

    @Bindable
    public CoinsDialogVM mViewModel;

    public CoinsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
