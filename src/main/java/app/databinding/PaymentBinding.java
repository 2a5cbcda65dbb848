/*
 * Abstract ViewDataBinding base that only adds a public PaymentVM field and forwards its
 * constructor arguments unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.PaymentVM;

public abstract class PaymentBinding extends ViewDataBinding {

    public PaymentVM mViewModel;

    public PaymentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
