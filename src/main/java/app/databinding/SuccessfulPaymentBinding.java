/*
 * Base binding for a successful-payment layout. It holds the SuccessfulPayment shown and requires
 * subclasses to implement setPayment to update it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.SuccessfulPayment;

public abstract class SuccessfulPaymentBinding extends ViewDataBinding {


    public SuccessfulPayment payment;

    public SuccessfulPaymentBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }

    public abstract void setPayment(SuccessfulPayment successfulPayment);

}
