/*
 * Binds a dialog layout with a confirm and a cancel text button to a view model that can be
 * dismissed. setVariable stores the view model and marks it dirty, and executeBindings attaches
 * two PositionClickListener instances that route clicks back to onItemClick by position.
 * onItemClick reads the current view model at click time, so a vm set after the listeners were
 * attached is still used without another rebind. The dirty bits live in one long guarded by the
 * binding's own monitor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.chat.FragmentNavigator;
import app.ui.fragments.ChangeNameFragment;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.DeclineScreenNameVM;

public class DeclineScreenNameBinding2 extends DeclineScreenNameBinding implements PositionClickListener.Callback {

    public final LinearLayout containerLayout;
    public final TextView confirmButton;
    public final TextView cancelButton;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts only on bit
     * 2, because no view here reads data from the view model.
     */
    public long dirtyFlags;

    public DeclineScreenNameBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private DeclineScreenNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so onFieldChange has nothing to react to
        // and always returns false.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below narrows it to bit 2 and schedules the
        // first binding.
        this.dirtyFlags = -1L;
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.confirmButton = (TextView)bindings[1];
        this.confirmButton.setTag(null);
        this.cancelButton = (TextView)bindings[2];
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 2 routes cancel clicks and position 1 routes confirm clicks into the switch in
        // onItemClick.
        this.cancelClickListener = new PositionClickListener(this, 2);
        this.confirmClickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.vm = (DeclineScreenNameVM)value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(23);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock means that a change made while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1:
                // Confirm only dismisses the dialog, and with no view model set the click does
                // nothing.
                BaseDialogVM dialogVm = this.vm;
                boolean vmJavaLangObjectNull = dialogVm != null;
                if (vmJavaLangObjectNull) {
                    dialogVm.dismiss();
                }
                break;
            // Cancel opens the change-name screen before dismissing. Both steps are skipped while
            // no vm is set.
            case 2:
                dialogVm = this.vm;
                vmJavaLangObjectNull = dialogVm != null;
                if (vmJavaLangObjectNull) {
                    FragmentNavigator.INSTANCE.showFragment(new ChangeNameFragment(), true);
                    dialogVm.dismiss();
                }
        }

    }
}
