/*
 * Abstract data-binding base that stores the ContactUsVM for a subclass's layout; it binds no
 * views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ContactUsVM;

public abstract class ContactUsBindingBase extends ViewDataBinding {
    public ContactUsVM mViewModel;

    public ContactUsBindingBase(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
