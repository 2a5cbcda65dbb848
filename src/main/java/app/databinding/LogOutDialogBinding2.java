/*
 * Binds the log-out dialog's two clickable views to its view model through click listeners tagged
 * with a position. The view at position 1 only dismisses the dialog. The confirm button at
 * position 2 dismisses it and then calls AuthManager.INSTANCE.logout(false, Boolean.TRUE).
 * executeBindings attaches both listeners on a full invalidate (bit 0x2). Setting the view model
 * sets bit 0x1, which updates no view, because onItemClick reads mViewModel only at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.LogOutDialogVM;

import app.chat.AuthManager;
import app.ui.click.PositionClickListener;

public class LogOutDialogBinding2 extends LogOutDialogBinding implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    /**
     * Each listener carries the position that onItemClick switches on: callback2 has 2 and serves
     * the confirm button, and callback has 1 and serves mboundView1.
     */
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback;

    public LogOutDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the three tagged views into an array indexed 0 to 2, and hands the confirm
        // button at index 2 to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LogOutDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                );
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback2 = new PositionClickListener(this, 2);
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Bit 0x2 is the only bit that executeBindings acts on.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 stores the view model and sets bit 0x1; any other id returns false and changes
        // nothing.
        if (23 == variableId) {
            this.mViewModel = (LogOutDialogVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a field count of 0, so no observable is watched and nothing here
        // reacts to field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate. Because they look up mViewModel on
        // each click, swapping the view model needs no rebind of them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(callback2);
            this.mboundView1.setOnClickListener(callback);
        }
    }

    // Listeners
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(position) {
            case 1: {
                BaseDialogVM viewModel = mViewModel;
                // A click on mboundView1 before any view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                BaseDialogVM viewModel = mViewModel;
                // Logout runs only when a view model is present, and only after the dialog has
                // been asked to dismiss.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                    AuthManager.INSTANCE.logout(false, Boolean.TRUE);
                }
                break;
            }
        }
    }
}
