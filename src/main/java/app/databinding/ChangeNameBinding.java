/*
 * Binds the change-name screen to two view models: a SharedEditProfileVM whose name field fills
 * the text input, and a ChangeNameVM whose two flags drive the input background, the error row and
 * whether the save label is enabled. setVariable() and the observable callbacks only set dirty
 * bits and request a rebind. executeBindings() takes and clears the bits under the lock, re-reads
 * and re-registers each observable the bits point to, then updates just those views. Save clicks
 * read the typed name and send a profile update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.FragmentNavigator;
import app.chat.UserManager;
import app.ui.click.PositionClickListener;
import app.ui.handlers.ChangeNameResultAction;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.ProfileUpdateBody;
import com.dravanex.viewmodel.ChangeNameVM;
import com.dravanex.viewmodel.SharedEditProfileVM;

/**
 * Dirty bits: 0x1 = sharedVM.name changed, 0x2 = isNameCorrect changed, 0x4 =
 * isNameLastCorrect changed, 0x8 = sharedVM replaced, 0x10 = changeNameVM replaced, 0x20 = full
 * first bind.
 */
public class ChangeNameBinding extends ChangeNameBindingBase implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView backIcon;
    public final LinearLayout errorContainer;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener saveClickListener;

    public ChangeNameBinding(DataBindingComponent bindingComponent, View view) {
        // Five tagged views are mapped; slots 2 and 4 become the input and label held by the base
        // class, and the rest are cast here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ChangeNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three local fields, matching the slots 0, 1 and 2 passed to updateRegistration in
        // executeBindings().
        super(bindingComponent, view, 3, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[4]);
        this.nameInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (AppCompatImageView) bindings[1];
        this.backIcon.setTag(null);
        this.errorContainer = (LinearLayout) bindings[3];
        this.errorContainer.setTag(null);
        this.nameLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners call back into onItemClick(), the back icon's with 1 and the save label's
        // with 2.
        this.backClickListener = new PositionClickListener(this, 1);
        this.saveClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask tested in executeBindings(), so a full bind re-reads
            // all three observables and reattaches both click listeners.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration() call that watches that observable;
        // only fieldId 0 marks the binding dirty, and other ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldChangeSharedVMNameInput((ObservableField) object, fieldId);
            case 1:
                return onFieldChangeChangeNameVMIsNameCorrect((ObservableBoolean) object, fieldId);
            case 2:
                return onFieldChangeChangeNameVMIsNameLastCorrect((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeSharedVMNameInput(ObservableField SharedVMNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChangeNameVMIsNameCorrect(ObservableBoolean ChangeNameVMIsNameCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChangeNameVMIsNameLastCorrect(ObservableBoolean ChangeNameVMIsNameLastCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 15 and 23 select the shared and change-name view models; replacing either one marks
        // its own bit, so the next pass re-reads the observables from the new object.
        if (15 == variableId) {
            this.sharedVM = (SharedEditProfileVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (23 == variableId) {
            this.changeNameVM = (ChangeNameVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            // Do nothing. The related variable is not used by the UI component.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                final SharedEditProfileVM vm = this.sharedVM;
                if (vm != null) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                final ChangeNameVM vm = this.changeNameVM;
                if (vm != null) {
                    // The name is read from the view rather than from sharedVM.name, so
                    // unsaved edits are what gets sent.
                    if (this.nameInput != null) {
                        final android.text.Editable valueText = nameInput.getText();
                        if (valueText != null) {
                            final String value = nameInput.getText().toString();
                            // Clearing isNameLastCorrect fires its registered callback when it was
                            // true, so the next rebind disables the save label.
                            vm.isNameLastCorrect.set(false);
                            // The typed name is sent with the other ProfileUpdateBody arguments
                            // left null, and the ChangeNameResultAction is handed this view model.
                            UserManager.INSTANCE.updateProfile(new ProfileUpdateBody(null, null, value, null), new ChangeNameResultAction(vm));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SharedEditProfileVM vm = this.sharedVM;
        String nameInputGet = null;
        Drawable vmNameState = null;
        boolean vmIsNameCorrectGet = false;
        ChangeNameVM vm1 = this.changeNameVM;
        int errorVisibility = 0;
        boolean vmIsNameLastCorrectGet = false;
        ObservableBoolean vm1IsNameCorrect = null;
        ObservableField vmNameInput = null;
        ObservableBoolean vm1IsNameLastCorrect = null;

        // Mask 0x29 is 0x20 | 0x8 | 0x1: a full bind, a new shared view model or a change to its
        // name field. With no view model, null is registered and the input is given null text.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                vmNameInput = vm.name;
            }
            // updateRegistration() moves the slot 0 listener onto the current name field and drops
            // the one on a replaced view model's field.
            updateRegistration(0, vmNameInput);
            if (vmNameInput != null) {
                nameInputGet = (String) vmNameInput.get();
            }
        }
        // 0x36 groups every bit that touches ChangeNameVM, and the inner masks split it so a
        // change to one flag does not re-read the other. For example, flags 0x2 match 0x32 but not
        // 0x34 or 0x29, so only the background and error row are updated, while the enabled state
        // and input text stay as they are.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm1 != null) {
                    vm1IsNameCorrect = vm1.isNameCorrect;
                }
                updateRegistration(1, vm1IsNameCorrect);
                if (vm1IsNameCorrect != null) {
                    vmIsNameCorrectGet = vm1IsNameCorrect.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vmIsNameCorrectGet) {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x100;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE: a correct name hides the error row,
                // while a wrong one, or a missing view model whose flag reads false, shows it next
                // to the error background.
                errorVisibility = vmIsNameCorrectGet ? 8 : 0;
                vmNameState = AppCompatResources.getDrawable(this.nameInput.getContext(), vmIsNameCorrectGet ? R.drawable.bg_change_name_edit_text : R.drawable.bg_change_name_edit_text_error);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm1 != null) {
                    vm1IsNameLastCorrect = vm1.isNameLastCorrect;
                }
                updateRegistration(2, vm1IsNameLastCorrect);
                if (vm1IsNameLastCorrect != null) {
                    vmIsNameLastCorrectGet = vm1IsNameLastCorrect.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.nameInput.setBackground(vmNameState);
            this.errorContainer.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameInputGet);
        }
        // The listeners are fixed objects created in the constructor, so they only need attaching
        // on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.nameLabel.setOnClickListener(this.saveClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The save label is enabled only while isNameLastCorrect is true; with no ChangeNameVM
            // the value reads false and the label stays disabled.
            this.nameLabel.setEnabled(vmIsNameLastCorrectGet);
        }
    }
}
