/*
 * Binds a dialog layout with a root layout and one dismiss text view to a BaseDialogVM. The
 * constructor maps the two views, tags the root with this binding and calls invalidateAll, which
 * sets the dirty bits and asks for a rebind. The following executeBindings clears those bits and
 * attaches the click listener. A click reaches onItemClick through PositionClickListener and
 * dismisses whatever view model is current at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;

import app.ui.click.PositionClickListener;

public class BaseDialogBinding2 extends BaseDialogBinding implements PositionClickListener.Callback {

    /**
     * Dirty bits guarded by this object's lock: 0x1 marks a new view model and 0x2 a full
     * invalidation. The constructor replaces the starting value of -1 with 0x2.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView dismissText;
    public final View.OnClickListener dismissClickListener;

    public BaseDialogBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dismissText = (TextView) bindings[1];
        this.dismissText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 1 is the only position used here, and onItemClick ignores the position it
        // receives.
        this.dismissClickListener = new app.ui.click.PositionClickListener(this, 1);
        BaseDialogBinding2.this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the dismiss listener is attached once. A new
        // view model (0x1) needs nothing here, since the click reads viewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissText.setOnClickListener(this.dismissClickListener);
        }
    }

    /**
     * The field is read once into a local so the null check and the call see the same object. With
     * no view model set, a click does nothing.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        BaseDialogVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dismiss();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 23 is accepted: it stores the view model, marks bit 0x1 and schedules a rebind. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.viewModel = (com.dravanex.viewmodel.BaseDialogVM) variable;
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
}
