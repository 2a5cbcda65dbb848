/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and holds
 * the ThanksFeedbackVM variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ThanksFeedbackVM;

public abstract class ThanksFeedbackBindingBase extends ViewDataBinding {

    public ThanksFeedbackBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ThanksFeedbackVM thanksFeedbackVM;

}
