/*
 * Concrete binding for a one-button dialog. The constructor maps three views and creates a single
 * position-1 listener, and a full invalidate attaches it to actionButton. A click dismisses the
 * BaseDialogVM set at that moment, or does nothing if none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;

public class UploadSuccessBinding extends BaseDialogBinding3 implements PositionClickListener.Callback {

    /**
     * Slot 2 of the bindings array is filled by this id and passed to the base class as its
     * TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerSuccessPhotoUpload, 2);
    }

    /**
     * All bits are set until invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView actionButton;
    @Nullable
    public final View.OnClickListener mCallback1;
    public UploadSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root in slot 0, actionButton in slot 1, the id-mapped header in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private UploadSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.actionButton = (TextView) bindings[1];
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is the only listener, so onItemClick does not branch on position.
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. Bit 0x1 is not tested in executeBindings, because the click
        // reads mViewModel when it happens.
        if (23 == variableId) {
            this.mViewModel = (BaseDialogVM) variable;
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
        // The listener is attached only when bit 0x2 is set, which the constructor's invalidateAll
        // guarantees for the first pass.
        if((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int position, View v) {
        // Reads mViewModel at click time, so the view model set most recently is the one
        // dismissed.
        final com.dravanex.viewmodel.BaseDialogVM viewModel = mViewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.dismiss();
        }
    }
}
