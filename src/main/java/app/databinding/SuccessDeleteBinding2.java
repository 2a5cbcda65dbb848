/*
 * Binds a small dialog layout to a SuccessDeleteVM; tapping the text view dismisses the dialog
 * through its view model. The model is read only at click time, so its bit 1 never changes a view.
 * Only the full-invalidate bit 2 attaches the single click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.SuccessDeleteVM;

import app.ui.click.PositionClickListener;

public class SuccessDeleteBinding2 extends SuccessDeleteBinding implements PositionClickListener.Callback
     {

    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;

    public final TextView deleteText;
    public final LinearLayout container;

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
        // There are no observables (the superclass gets 0 slots), so a field change never marks
        // anything.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 23 stores the model and notifies. Any other id returns false.
        if (23 == variableId) {
            this.viewModel = (SuccessDeleteVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(23);
            requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listener is attached only on a full invalidate, because a model change needs no view
        // update.
        if ((dirtyFlags & 2L) != 0L) {
            this.deleteText.setOnClickListener(this.mCallback1);
        }

    }

    public SuccessDeleteBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // receives the views collected by mapBindings
    private SuccessDeleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.deleteText = (TextView) bindings[1];
        this.deleteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click id 1 is the only source, so onItemClick does not check the id.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is held as a BaseDialogVM. With no model set, the tap does nothing.
        BaseDialogVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dismiss();
        }

    }
}
