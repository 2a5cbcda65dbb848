/*
 * Fills a simple dialog's title and message from the bound DefaultDialogVM and wires its single
 * button to dismiss the dialog through the view model. Title and message are plain fields rather
 * than observables. They reach the views only on a pass triggered by setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.DefaultDialogVM;

import app.ui.click.PositionClickListener;

public class DefaultDialogBindingImpl extends DefaultDialogBinding implements PositionClickListener.Callback {
    // Dirty bits: 1 view model, 2 initial binding.
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView dismissButton;
    public final View.OnClickListener dismissClickListener;

    public DefaultDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
        dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        titleView = textView;
        textView.setTag(null);
        TextView messageTextView = (TextView) bindings[2];
        messageView = messageTextView;
        messageTextView.setTag(null);
        TextView buttonTextView = (TextView) bindings[3];
        dismissButton = buttonTextView;
        buttonTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        dismissClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DefaultDialogVM defaultDialogVM = this.viewModel;
        String title = null;
        String message;
        long viewModelDirty = flags & 3;
        // Mask 3 is the view-model or initial bit. With no view model, both texts are set to null,
        // so the dialog is cleared rather than left showing old text.
        if (viewModelDirty != 0 && defaultDialogVM != null) {
            title = defaultDialogVM.title;
            message = defaultDialogVM.message;
        } else {
            message = null;
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        // The dismiss listener is attached only on the initial pass.
        if ((flags & 2) != 0) {
            this.dismissButton.setOnClickListener(this.dismissClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 != variableId) {
            return false;
        }
        this.viewModel = (DefaultDialogVM) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
