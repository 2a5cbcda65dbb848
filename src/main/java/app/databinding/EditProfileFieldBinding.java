/*
 * Binds a profile edit row to a SharedEditProfileVM. Its edit text shows the view model's
 * lastNameText, and two click listeners send clicks to onItemClick by position: the image button
 * leaves without saving, and the text view copies the typed text back into lastNameText and then
 * leaves. dirtyFlags is shared between setVariable, invalidateAll, onFieldChange and
 * executeBindings, as in the other bindings: bits are set under the lock and cleared when bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.SharedEditProfileVM;

public class EditProfileFieldBinding extends SharedEditProfileBinding implements PositionClickListener.Callback {

    public final RelativeLayout rootLayout;
    public final AppCompatImageView imageButton;
    public final AppCompatTextView textField;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener textClickListener;
    /**
     * Bits are 1 for lastNameText changed, 2 for view model set and 4 for full rebind. The
     * starting -1 marks everything dirty until the first bind.
     */
    public long dirtyFlags = -1L;


    public EditProfileFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the indices 0 to 3 that the private constructor reads. No extra id
        // map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private EditProfileFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the superclass as editText. localFieldCount 1 matches the single
        // observable id 0.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[2]);

        ((SharedEditProfileBinding) this).editText.setTag((Object) null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        this.imageButton = (AppCompatImageView) bindings[1];
        this.imageButton.setTag((Object) null);

        this.textField = (AppCompatTextView) bindings[3];
        this.textField.setTag((Object) null);

        root.setTag(R.id.dataBinding, this);

        // Position 1 is the image button and position 2 is the text view. onItemClick switches on
        // these values.
        this.imageClickListener = new PositionClickListener(this, 1);
        this.textClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Neither position acts without a view model. Position 2 also needs a non-null edit text
        // and text before it saves and leaves.
        if (i != 1) {
            if (i == 2) {
                SharedEditProfileVM sharedEditProfileVM = this.viewModel;
                if (sharedEditProfileVM != null ? true : false) {
                    AppCompatEditText appCompatEditText = ((SharedEditProfileBinding) this).editText;
                    if (appCompatEditText != null) {
                        appCompatEditText.getText();

                        if (((SharedEditProfileBinding) this).editText.getText() != null) {
                            ((SharedEditProfileBinding) this).editText.getText().toString();
                            String value = ((SharedEditProfileBinding) this).editText.getText().toString();
                            ObservableField<String> lastNameText = sharedEditProfileVM.lastNameText;
                            // Setting lastNameText fires onFieldChange for id 0, which schedules a
                            // bind that writes the same text back into editText.
                            lastNameText.set(value);
                            FragmentNavigator.INSTANCE.resetStack();
                        }
                    }
                }
            }
        } else {
            SharedEditProfileVM sharedEditProfileVM2 = this.viewModel;
            if (sharedEditProfileVM2 != null ? true : false) {
                FragmentNavigator.INSTANCE.resetStack();
            }
        }
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SharedEditProfileVM settingsVM = viewModel;

        str = null;
        // 7 = 4+2+1, so a full rebind, a new view model or a text change re-reads lastNameText.
        // With no view model, editText receives null.
        if ((j & 7L) != 0) {
            ObservableField<String> lastNameText = settingsVM != null ? settingsVM.lastNameText : null;
            updateRegistration(0, lastNameText);
            if (lastNameText != null) {
                str = lastNameText.get();
            } else str = null;
        }
        if ((7L & j) != 0) {
            TextViewBindingAdapter.setText(this.editText, str);
        }
        // Listeners are attached only on a full rebind.
        if ((4 & j) != 0) {
            AppCompatImageView appCompatImageView = this.imageButton;

            appCompatImageView.setOnClickListener(this.imageClickListener);
            AppCompatTextView textView = this.textField;

            textView.setOnClickListener(this.textClickListener);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable id 0 with field id 0 marks bit 1 and returns true. Everything else
        // returns false, so no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 0x01L | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set;
        // Only variable id 15 is accepted. The view model is stored directly, bit 2 is marked, and
        // then a rebind is scheduled.
        if (15 == variableId) {
            this.viewModel = (SharedEditProfileVM) variable;
            synchronized (this) {
                this.dirtyFlags = 0x02L | this.dirtyFlags;
            }
            notifyPropertyChanged(15);
            requestRebind();
            set = true;
        } else set = false;
        return set;
    }
}
