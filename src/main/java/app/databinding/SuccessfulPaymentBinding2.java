/*
 * Shows one successful payment as two lines of text: the coin amount followed by a localized coins
 * label, and the payment's preformatted date. setPayment stores the value and marks bit 1, and a
 * full invalidate marks bit 2. executeBindings rewrites both texts when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.SuccessfulPayment;


public class SuccessfulPaymentBinding2 extends SuccessfulPaymentBinding {

    public long mDirtyFlags = -1L;

    public final LinearLayout container;
    public final AppCompatTextView coinsText;
    public final AppCompatTextView dateText;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The payment is a plain value with no observables, so a field change never dirties
        // anything.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 14 goes through setPayment, so both entry points mark the same bit. Other ids return
        // false.
        if (14 == variableId) {
            this.setPayment((SuccessfulPayment) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setPayment(SuccessfulPayment payment) {
        this.payment = payment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SuccessfulPayment payment = this.payment;
        // The amount starts at 0 and the date at null, so a missing payment shows "0" followed by
        // the coins label, and no date.
        int amount = 0;
        long paymentDirty = dirtyFlags & 3L;
        String formattedDate = null;
        String coins = null;
        if (paymentDirty != 0L) {
            if (payment != null) {
                formattedDate = payment.getFormattedDate();
                amount = payment.getAmount();
            }

            // The label is taken from the coins text view's resources. Example: an amount of 150
            // gives "150 " followed by the label text.
            coins = new StringBuilder(Integer.toString(amount) + " ")
                    .append(this.coinsText.getResources().getString(R.string.payment_history_coins)).toString();
        }

        if (paymentDirty != 0L) {
            TextViewBindingAdapter.setText(this.coinsText, coins);
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
        }

    }

    public SuccessfulPaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // receives the views collected by mapBindings
    private SuccessfulPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coinsText = (AppCompatTextView) bindings[1];
        this.coinsText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
