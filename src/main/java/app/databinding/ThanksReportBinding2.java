/*
 * Binds a dialog whose title text follows the view model's message observable and whose submit
 * button dismisses the dialog through the view model. Dirty bits: 1 message changed, 2 view model
 * set through variable id 23, 4 initial pass. executeBindings takes and clears them under the lock
 * and updates only the views they cover.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.ThanksReportVM;

public class ThanksReportBinding2 extends ThanksReportBinding implements PositionClickListener.Callback {

    public final View.OnClickListener clickListener;
    public final LinearLayout container;
    public long dirtyFlags = -1L;
    public final TextView submitButton;
    public final TextView titleText;

    public ThanksReportBinding2(DataBindingComponent obj, View view) {
        // One observable slot (message); mapBindings then finds 3 views: the root at 0, the title
        // at 1 and the submit button at 2.
        super(obj, view, 1);
        Object[] mapBindings = ViewDataBinding.mapBindings(obj, view, 3, null, null);
        this.container = (LinearLayout) mapBindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) mapBindings[1];
        this.titleText.setTag(null);
        this.submitButton = (TextView) mapBindings[2];
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Only one clickable view, so the fixed position 1 is not checked in onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThanksReportVM thanksReportVM = this.viewModel;
        // 7 = message change (1), new view model (2) or initial pass (4).
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField<String> observableField = null;
            if (thanksReportVM != null) {
                observableField = thanksReportVM.message;
            }
            // Moves slot 0's listener to the current view model's message, or to nothing if there
            // is no view model.
            updateRegistration(0, observableField);
            // A missing view model, field or value leaves the title text null.
            str = observableField != null ? (String) observableField.get() : null;
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Listener attached only on the initial pass.
        if ((j & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only slot 0 is registered, so other slots are not this binding's.
        return onChangeViewModelMessage((ObservableField<String>) obj, i2);
    }

    private boolean onChangeViewModelMessage(ObservableField<String> observableField, int i) {
        // Only the whole-object change (field id 0) marks the message dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (23 != i) {
            return false;
        }
        this.viewModel = (ThanksReportVM) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings, which sees bit 2 and rereads the message.
        requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // ThanksReportVM is used here as a BaseDialogVM, so dismiss comes from that type; with no
        // view model the click does nothing.
        BaseDialogVM baseDialogVM = this.viewModel;
        if ((baseDialogVM != null ? 1 : 0) != 0) {
            baseDialogVM.dismiss();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both masks 7 and 4, so the first pass sets the title and attaches
            // the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
