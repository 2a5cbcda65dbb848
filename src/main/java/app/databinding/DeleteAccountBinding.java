/*
 * Binds the delete-account acceptance row: a checkbox two-way bound to DeleteAcceptVM.checked, and
 * a label enabled and clickable only while that box is ticked. A label click reads
 * SharedDeleteAccountVM.removeReason and, when one is set, queues a DeleteConfirmDialogFragment
 * through DialogManager. View updates happen in executeBindings, driven by dirtyFlags bits that
 * setVariable, invalidateAll and onFieldChange set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.RemoveReason;
import com.dravanex.viewmodel.DeleteAcceptVM;
import com.dravanex.viewmodel.SharedDeleteAccountVM;

import app.ui.click.PositionClickListener;
import app.chat.DialogManager;
import app.dialog.DeleteConfirmDialogFragment;

public class DeleteAccountBinding extends DeleteAcceptBinding implements PositionClickListener.Callback {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatCheckBox acceptCheckBox;
    @NonNull
    public final AppCompatTextView acceptLabel;
    @NonNull
    public final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 checked changed, 0x2 shared view model set, 0x4 accept view model set, 0x8 full
     * invalidation.
     */
    public long dirtyFlags = -1L;
    /**
     * Carries the checkbox state back into the view model; when the view model or its checked
     * field is null, the new state is dropped and exists only in the view.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean currentValue = acceptCheckBox.isChecked();
            DeleteAcceptVM viewModel = deleteAcceptVM;
            boolean viewModelIsCheckedSet = false;
            boolean viewModelIsChecked = (viewModel != null);
            if (viewModelIsChecked) {
                ObservableBoolean viewModelIsCheckedGet = viewModel.checked;
                viewModelIsCheckedSet = viewModelIsCheckedGet != null;
                if (viewModelIsCheckedSet) {
                    viewModelIsCheckedGet.set(currentValue);
                }
            }
        }
    };

    public DeleteAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptCheckBox = (AppCompatCheckBox) bindings[1];
        this.acceptCheckBox.setTag(null);
        this.acceptLabel = (AppCompatTextView) bindings[2];
        this.acceptLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The shared view model is read at click time, so setting it needs no view update; with no
        // view model or no removeReason the click does nothing.
        SharedDeleteAccountVM viewModel = this.sharedDeleteAccountVM;
        RemoveReason reason = (viewModel != null) ? viewModel.removeReason : null;
        if ((viewModel != null) && (reason != null)) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            DeleteConfirmDialogFragment deleteConfirmDialogFragment = new DeleteConfirmDialogFragment();
            deleteConfirmDialogFragment.removeReason = reason;
            dialogManager.enqueue(deleteConfirmDialogFragment);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 == variableId) {
            this.sharedDeleteAccountVM = (SharedDeleteAccountVM) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        } else if (23 == variableId) {
            this.deleteAcceptVM = (DeleteAcceptVM) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeleteAcceptVM deleteAcceptVM = this.deleteAcceptVM;
        // 0xD combines bits 0x1, 0x4 and 0x8; bit 0x2 from the shared view model is in no mask.
        if ((dirtyFlags & 0xDL) != 0L) {
            ObservableBoolean observableBoolean = null;
            if (deleteAcceptVM != null) {
                // read deleteAcceptVM.checked
                observableBoolean = deleteAcceptVM.checked;
            }
            // Local id 0 subscribes to checked, so toggles come back through
            // onChangeDeleteAcceptVMIsChecked as bit 0x1.
            updateRegistration(0, observableBoolean);
            boolean isChecked = observableBoolean != null ? observableBoolean.get() : false;

            CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, isChecked);
            this.acceptLabel.setEnabled(isChecked);
            this.acceptLabel.setOnClickListener(clickListener);
            // Must follow setOnClickListener, because setting a listener makes a View clickable;
            // in the reverse order an unchecked label would still take clicks.
            this.acceptLabel.setClickable(isChecked);
        }

        // Only invalidateAll sets bit 0x8, so the inverse listener is attached once per
        // invalidation, not on every toggle.
        if ((dirtyFlags & 0x8L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, null, checkedListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which matches both masks in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeleteAcceptVMIsChecked(fieldId);
        }
        return false;
    }

    private boolean onChangeDeleteAcceptVMIsChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
