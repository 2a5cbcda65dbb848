/*
 * Concrete binding for a two-button dialog that sends both buttons to one callback and tells them
 * apart by position. The constructor creates PositionClickListener instances for positions 1 and
 * 2, and executeBindings attaches them on a full invalidate. onItemClick reads the current view
 * model and acts on it. Position 2 (cancelButton) resets the navigator stack, marks the call for
 * the view model's query as CANCELED and dismisses. Position 1 (confirmButton) only dismisses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.CallManager;
import app.chat.CallManager.CallStatus;
import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.SearchLeaveDialogVM;

public class SearchLeaveDialogBinding2 extends SearchLeaveDialogBinding implements PositionClickListener.Callback {

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView confirmButton;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    public SearchLeaveDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0
                );
        // Views can be mapped after super here because the base constructor takes no views; the
        // array has three slots and no id-mapped extras.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cancelButton = (AppCompatTextView) bindings[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (AppCompatTextView) bindings[1];
        this.confirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created once and reused, so rebinding never replaces them; the number
        // given to each is the position onItemClick receives.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks every binding as dirty
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so nothing here ever marks the binding
        // dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. The new view model sets bit 0x1, which executeBindings does not
        // test; clicks read mViewModel when they happen, so listeners need no re-attaching.
        if (23 == variableId) {
            this.mViewModel = (SearchLeaveDialogVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate (bit 0x2), which the constructor
        // guarantees for the first pass.
        if((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 2: {
                final com.dravanex.viewmodel.SearchLeaveDialogVM viewModel = mViewModel;
                // A click before any view model is set does nothing.
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    FragmentNavigator.INSTANCE.resetStack();
                    CallManager.INSTANCE.setCallStatus(viewModel.query, CallStatus.CANCELED, null);
                    viewModel.dismiss();
                }
                break;
            }
            case 1: {
                // Read through its BaseDialogVM type, since only dismiss is needed here.
                final com.dravanex.viewmodel.BaseDialogVM viewModel = mViewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
