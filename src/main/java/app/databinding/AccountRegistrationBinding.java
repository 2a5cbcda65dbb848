package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.AccountRegistrationVM;

/** Base of the account registration screen's binding: the view model it binds. */
public abstract class AccountRegistrationBinding extends ViewDataBinding {
    public AccountRegistrationVM mViewModel;

    public AccountRegistrationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
