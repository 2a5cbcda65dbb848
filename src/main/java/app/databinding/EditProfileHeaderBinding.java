/*
 * Abstract data-binding base exposing one bindable EditProfileVM field. Subclasses must implement
 * setViewModel, and the constructor only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.EditProfileVM;

public abstract class EditProfileHeaderBinding extends ViewDataBinding {

    @Bindable
    public EditProfileVM viewModel;

    public EditProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EditProfileVM ViewModel);

}
