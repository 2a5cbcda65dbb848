package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.StartTermsPolicyVM;

/**
 * The two check boxes and the text view are stored in the order the constructor receives them.
 * Swapping the arguments swaps the fields. startTermsPolicyVM starts null.
 */
public abstract class StartTermsPolicyBinding extends ViewDataBinding {
    public StartTermsPolicyVM startTermsPolicyVM;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatCheckBox policyCheckBox;
    public final AppCompatTextView termsTextView;
    public StartTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox termsCheckBox, AppCompatCheckBox policyCheckBox, AppCompatTextView termsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsCheckBox = termsCheckBox;
        this.policyCheckBox = policyCheckBox;
        this.termsTextView = termsTextView;
    }
}
