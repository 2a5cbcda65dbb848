package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.StartTermsPolicyVM;

/**
 * The two check boxes and the text view are stored in the order the constructor receives them.
 * Swapping the arguments swaps the fields. mViewModel starts null.
 */
public abstract class StartTermsPolicyBinding extends ViewDataBinding {
    public StartTermsPolicyVM mViewModel;
    public final AppCompatCheckBox termsChecked;
    public final AppCompatCheckBox privacyChecked;
    public final AppCompatTextView vendorLogin;
    public StartTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox termsCheckBox, AppCompatCheckBox policyCheckBox, AppCompatTextView termsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsChecked = termsCheckBox;
        this.privacyChecked = policyCheckBox;
        this.vendorLogin = termsTextView;
    }
}
