/*
 * Concrete binding for an unblock dialog whose two buttons share one click callback and are told
 * apart by position. The constructor builds listeners for positions 1 and 2, and a full invalidate
 * attaches them. onItemClick reads the current view model when the click happens. Position 2, on
 * unblockButton, asks UserManager to unblock the view model's member with an UnblockMemberAction
 * built from that view model. Position 1, on unblockButton2, only dismisses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.UserManager;
import app.ui.handlers.UnblockMemberAction;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.UnblockMemberVM;

public class UnblockMemberDialogBinding extends UnblockMemberBinding implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatTextView unblockButton2;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    public UnblockMemberDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root, unblockButton2, and the TextView that the base class receives as
        // unblockButton.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    private UnblockMemberDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.unblockButton2 = (AppCompatTextView) bindings[1];
        this.unblockButton2.setTag(null);
        // unblockButton is the base-class field filled from slot 2 in the super call, so its tag
        // is cleared here like the others.
        this.unblockButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches both listeners.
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
        // Only id 23 is accepted. The new view model sets bit 0x1, which executeBindings ignores;
        // clicks read viewModel at click time, so no listener needs re-attaching.
        if (23 == variableId) {
            this.viewModel = (UnblockMemberVM) variable;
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
        if((dirtyFlags & 0x2L) != 0) {
            // unblockButton2 gets the position-1 listener, which dismisses; unblockButton gets
            // position 2, which unblocks.
            this.unblockButton2.setOnClickListener(mCallback1);
            this.unblockButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 2: {
                final com.dravanex.viewmodel.UnblockMemberVM viewModel = this.viewModel;
                // A null view model makes the click a no-op. The dialog is not dismissed here; the
                // view model goes to the UnblockMemberAction passed with the request.
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    UserManager.INSTANCE.unblockUser(viewModel.member, new UnblockMemberAction(viewModel));
                }
                break;
            }
            case 1: {
                final com.dravanex.viewmodel.BaseDialogVM viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                // A click before any view model is set does nothing.
                if (viewModelNotNull) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
