/*
 * Binds a personal information form to MyPersonalInformationVM. executeBindings() copies five text
 * values, the privacy checkbox, two span texts and the formValid flag into the views, while the
 * inverse listeners copy user edits back into the view model's observable fields. Each observable
 * is registered under a local field id, and its change notices pass through onFieldChange() into a
 * bit of mDirtyFlags, which the next executeBindings() reads and clears. A non-empty text field
 * that fails its validity check is shown as selected. The image tap leads to
 * FragmentNavigator.resetStack() and the submit tap to a thanks dialog.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.notifications.swipe.NameValidator;
import app.binding.BindingAdapters;
import app.dialog.ThanksPersonalInfoDialog;
import app.ui.click.PositionClickListener;

import com.dravanex.viewmodel.MyPersonalInformationVM;

import java.util.Objects;

/**
 * Implements PositionClickListener.Callback so that the two listeners built in the constructor
 * call back into onItemClick() with their ids.
 */
public class PersonalInfoBinding extends PersonalInformationBindingBase implements PositionClickListener.Callback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    /**
     * Submit view: enabled and clickable only while formValid is true, and its tap enqueues the
     * thanks dialog.
     */
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView privacyThirdText;
    public final AppCompatTextView privacySecondText;

    /**
     * The five text inputs for first name, last name, email, phone and address, in that order. The
     * number in each name does not match the includes index it is read from.
     */
    public final AppCompatEditText mboundView2;
    public final AppCompatEditText mboundView3;
    public final AppCompatEditText mboundView4;
    public final AppCompatEditText mboundView5;
    public final AppCompatEditText mboundView6;

    /**
     * Privacy consent checkbox, two-way bound to privacyAccepted.
     */
    public final AppCompatCheckBox mboundView9;

    /**
     * Created once in the constructor with ids 1 and 2, which onItemClick() switches on.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // Write the edited text and the checkbox state back into the view model
    public InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Storing the text in firstName makes that field notify, which sets bit 0x8 through
            // onFieldChange(). The rebind that follows hands the same text back to the view.
            String firstNameText = TextViewBindingAdapter.getTextString(mboundView2);
            MyPersonalInformationVM viewModel = mViewModel;
            // With no view model, or a null field, the edit lives only in the view and is replaced
            // on the next full rebind.
            if (viewModel != null) {
                ObservableField<String> viewModelFirstName = viewModel.firstName;
                if (viewModelFirstName != null) {
                    viewModelFirstName.set(firstNameText);
                }
            }
        }
    };
    public InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameText = TextViewBindingAdapter.getTextString(mboundView3);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLastName = viewModel.lastName;
                if (viewModelLastName != null) {
                    viewModelLastName.set(lastNameText);
                }
            }
        }
    };
    public InverseBindingListener thirdFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailText = TextViewBindingAdapter.getTextString(mboundView4);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(emailText);
                }
            }
        }
    };
    public InverseBindingListener fourthFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(mboundView5);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(phoneText);
                }
            }
        }
    };
    public InverseBindingListener fifthFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressText = TextViewBindingAdapter.getTextString(mboundView6);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(addressText);
                }
            }
        }
    };
    public InverseBindingListener agreeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read straight from the checkbox and written to privacyAccepted, which
            // then sets bit 0x20.
            boolean checked = mboundView9.isChecked();
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelPrivacyAccepted = viewModel.privacyAccepted;
                if (viewModelPrivacyAccepted != null) {
                    viewModelPrivacyAccepted.set(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with
     * 0x100.
     */
    public long mDirtyFlags = -1L;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills an 11-slot array with the layout's tagged views, which the private
        // constructor then reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] includes) {
        // The 7 matches the local field ids 0 to 6 that executeBindings() passes to
        // updateRegistration() and onFieldChange() dispatches on.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) includes[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) includes[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) includes[10];
        this.mboundView10.setTag(null);
        this.privacyThirdText = (AppCompatTextView) includes[2];
        this.privacyThirdText.setTag(null);
        this.privacySecondText = (AppCompatTextView) includes[3];
        this.privacySecondText.setTag(null);

        this.mboundView2 = (AppCompatEditText) includes[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) includes[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) includes[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatEditText) includes[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatEditText) includes[8];
        this.mboundView6.setTag(null);

        this.mboundView9 = (AppCompatCheckBox) includes[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // again for the same root view.
        root.setTag(com.dravanex.R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Must come last, after every view and callback is assigned, because the first
        // executeBindings() attaches all listeners and fills every view.
        invalidateAll();
    }

    // Dirty flag bits: 0x1 formValid, 0x2 phone, 0x4 email, 0x8 firstName, 0x10 address,
    // 0x20 privacyAccepted, 0x40 lastName, 0x80 view model, 0x100 everything.
    // Higher bits record whether each text field is non-empty.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change reported while this method
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyPersonalInformationVM viewModel = mViewModel;
        boolean viewModelFormValid = false;
        boolean phoneNotEmpty;
        boolean firstNameNotEmpty;
        SpannableString viewModelPrivacyThirdTextSpan;
        SpannableString viewModelPrivacySecondTextSpan;
        boolean lastNameNotEmpty;
        String viewModelLastName;
        boolean addressNotEmpty;
        boolean emailNotEmpty;
        String viewModelEmail;
        String viewModelFirstName;
        boolean viewModelPrivacyAccepted;
        String viewModelAddress;
        String viewModelPhone;

        // When none of the nine low bits is set, every value takes the null or false default in
        // the else branch and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The two spans are not observed, so they are reread only on a full refresh or a new
            // view model.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelPrivacySecondTextSpan = viewModel.privacySecondTextSpan;
                viewModelPrivacyThirdTextSpan = viewModel.privacyThirdTextSpan;
            } else {
                viewModelPrivacySecondTextSpan = null;
                viewModelPrivacyThirdTextSpan = null;
            }
            // Each block's mask is its own bit plus 0x180, so it runs on a change to that field, a
            // new view model or a full refresh. updateRegistration() moves the slot's listener to
            // the current observable, so a replaced view model stops reporting into this binding.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableBoolean formValid = viewModel != null ? viewModel.formValid : null;
                updateRegistration(0, formValid);
                if (formValid != null) {
                    viewModelFormValid = formValid.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField phone = viewModel != null ? viewModel.phone : null;
                updateRegistration(1, phone);
                viewModelPhone = phone != null ? (String) phone.get() : null;
                // A null string counts as non-empty here. The result sets one of two extra bits,
                // kept only in the local copy: 0x10000 asks for the phone validity check below and
                // 0x8000 skips it. Example: phone "" gives 0x8000, so the field is never shown as
                // invalid.
                phoneNotEmpty = !(viewModelPhone != null ? viewModelPhone.isEmpty() : false);
                if (phoneNotEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                viewModelPhone = null;
                phoneNotEmpty = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField email = viewModel != null ? viewModel.email : null;
                updateRegistration(2, email);
                viewModelEmail = email != null ? (String) email.get() : null;
                // Same rule as phone: 0x400 asks for the email check and 0x200 skips it.
                emailNotEmpty = !(viewModelEmail != null ? viewModelEmail.isEmpty() : false);
                if (emailNotEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            } else {
                viewModelEmail = null;
                emailNotEmpty = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField firstName = viewModel != null ? viewModel.firstName : null;
                updateRegistration(3, firstName);
                viewModelFirstName = firstName != null ? (String) firstName.get() : null;
                // 0x40000 asks for the first name check and 0x20000 skips it.
                firstNameNotEmpty = !(viewModelFirstName != null ? viewModelFirstName.isEmpty() : false);
                dirtyFlags |= firstNameNotEmpty
                        ? 0x40000L
                        : 0x20000L;
            } else {
                viewModelFirstName = null;
                firstNameNotEmpty = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField address = viewModel != null ? viewModel.address : null;
                updateRegistration(4, address);
                viewModelAddress = address != null ? (String) address.get() : null;
                // 0x4000 asks for the address check and 0x2000 skips it.
                addressNotEmpty = !(viewModelAddress != null ? viewModelAddress.isEmpty() : false);
                dirtyFlags |= addressNotEmpty
                        ? 0x4000L
                        : 0x2000L;
            } else {
                viewModelAddress = null;
                addressNotEmpty = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableBoolean privacyAccepted = viewModel != null ? viewModel.privacyAccepted : null;
                updateRegistration(5, privacyAccepted);
                // A missing observable leaves the checkbox unchecked.
                viewModelPrivacyAccepted = privacyAccepted != null ? privacyAccepted.get() : false;
            } else {
                viewModelPrivacyAccepted = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField lastName = viewModel != null ? viewModel.lastName : null;
                updateRegistration(6, lastName);
                viewModelLastName = lastName != null ? (String) lastName.get() : null;
                // 0x1000 asks for the last name check and 0x800 skips it.
                lastNameNotEmpty = !(viewModelLastName != null ? viewModelLastName.isEmpty() : false);
                dirtyFlags |= lastNameNotEmpty
                        ? 0x1000L
                        : 0x800L;
            } else {
                viewModelLastName = null;
                lastNameNotEmpty = false;
            }
        } else {
            // These defaults never reach a view, because each write below is guarded by a mask
            // that was just found clear.
            viewModelPrivacyAccepted = false;
            viewModelAddress = null;
            viewModelLastName = null;
            lastNameNotEmpty = false;
            viewModelPrivacySecondTextSpan = null;
            viewModelPrivacyThirdTextSpan = null;
            viewModelFirstName = null;
            viewModelPhone = null;
            viewModelEmail = null;
            emailNotEmpty = false;
            addressNotEmpty = false;
            firstNameNotEmpty = false;
            phoneNotEmpty = false;
        }

        // Each check runs only if its non-empty bit was set above, and it reads the value from the
        // view model again rather than using the local copy. Phone, email and both names use
        // NameValidator.isValidName(); the address uses isAddressValid().
        boolean emailInvalid = false;
        if ((dirtyFlags & 0x400L) != 0L) {
            // With no view model, the value above is null and so counts as non-empty, and the
            // ternary here yields false, making emailInvalid true. After a full refresh the other
            // four fields come out the same way.
            emailInvalid = !(viewModel != null ? NameValidator.INSTANCE.isValidName(viewModel.email.get()) : false);
        }
        boolean phoneInvalid = false;
        if ((dirtyFlags & 0x10000L) != 0L) {
            phoneInvalid = !(viewModel != null ? NameValidator.INSTANCE.isValidName(viewModel.phone.get()) : false);
        }
        boolean firstNameInvalid = false;
        if ((dirtyFlags & 0x40000L) != 0L) {
            firstNameInvalid = !(viewModel != null ? NameValidator.INSTANCE.isValidName(viewModel.firstName.get()) : false);
        }
        boolean lastNameInvalid = false;
        if ((dirtyFlags & 0x1000L) != 0L) {
            lastNameInvalid = !(viewModel != null ? NameValidator.INSTANCE.isValidName(viewModel.lastName.get()) : false);
        }
        boolean addressInvalid = false;
        if ((dirtyFlags & 0x4000L) != 0L) {
            addressInvalid = !(viewModel != null ? viewModel.isAddressValid() : false);
        }

        long emailFlags = dirtyFlags & 0x184L;
        // Selected means non-empty and invalid. Example: email "x" with isValidName() returning
        // false gives emailNotEmpty true, bit 0x400 and emailInvalid true, so the view is
        // selected; an empty email is never selected.
        boolean emailSelected = emailFlags != 0L && emailNotEmpty ? emailInvalid : false;
        long lastNameFlags = dirtyFlags & 0x1c0L;
        boolean lastNameSelected = lastNameFlags != 0L && lastNameNotEmpty ? lastNameInvalid : false;
        long addressFlags = dirtyFlags & 0x190L;
        boolean addressSelected = addressFlags != 0L && addressNotEmpty ? addressInvalid : false;
        long phoneFlags = dirtyFlags & 0x182L;
        boolean phoneSelected = phoneFlags != 0L && phoneNotEmpty ? phoneInvalid : false;
        long firstNameFlags = dirtyFlags & 0x188L;
        boolean firstNameSelected = firstNameFlags != 0L && firstNameNotEmpty ? firstNameInvalid : false;

        // Runs only when bit 0x100 is set, and only invalidateAll() assigns that bit. Changes to
        // single fields or to the view model never repeat this block.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            // LinkMovementMethod lets the clickable spans in the two privacy texts respond to
            // taps.
            this.privacyThirdText.setMovementMethod(LinkMovementMethod.getInstance());
            this.privacySecondText.setMovementMethod(LinkMovementMethod.getInstance());

            // Each watcher calls its InverseBindingListener when the text changes, which writes
            // the new value into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, thirdFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, fourthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, fifthFieldWatcher);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, agreeCheckedListener);
        }
        // setOnClickListener() makes a view clickable, so setClickable() must come after it for a
        // false formValid to keep the submit view from responding.
        if ((dirtyFlags & 0x181L) != 0L) {
            this.mboundView10.setEnabled(viewModelFormValid);
            View submitView = this.mboundView10;
            submitView.setOnClickListener(mCallback2);
            submitView.setClickable(viewModelFormValid);
        }
        // With a null view model both spans are null and are passed on as null.
        if ((dirtyFlags & 0x180L) != 0L) {
            BindingAdapters.setText(this.privacyThirdText, viewModelPrivacyThirdTextSpan);
            BindingAdapters.setText(this.privacySecondText, viewModelPrivacySecondTextSpan);
        }
        // The adapter's setText() leaves the view alone when its text already matches, so writing
        // back the value the watcher just stored does not reset the cursor or fire the watcher
        // again.
        if (firstNameFlags != 0L) {
            this.mboundView2.setSelected(firstNameSelected);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstName);
        }
        if (lastNameFlags != 0L) {
            this.mboundView3.setSelected(lastNameSelected);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLastName);
        }
        if (emailFlags != 0L) {
            this.mboundView4.setSelected(emailSelected);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEmail);
        }
        if (phoneFlags != 0L) {
            this.mboundView5.setSelected(phoneSelected);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPhone);
        }
        if (addressFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAddress);
            this.mboundView6.setSelected(addressSelected);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // The adapter changes the box only when the value differs, so the write-back from
            // agreeCheckedListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelPrivacyAccepted);
        }
    }

    @Override
    public final void onItemClick(int positionCallback, View view) {
        // Id 1 comes from the image view and id 2 from the submit view. Other ids do nothing, and
        // both actions are skipped while no view model is set.
        switch (positionCallback) {
            case 1: {
                MyPersonalInformationVM viewModel = mViewModel;
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                MyPersonalInformationVM viewModel = mViewModel;
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    DialogManager.INSTANCE.enqueue(new ThanksPersonalInfoDialog());
                }
                break;
            }
        }
    }

    /**
     * Returns true while any pending bit remains. It reads under the same lock that
     * executeBindings() and the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 23; any other id returns false and changes nothing. Bit 0x80 makes
     * the next executeBindings() reread every field and both spans.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the view model variable
        if (23 == variableId) {
            // The cast throws ClassCastException for any other type; a null value is accepted and
            // clears the view model.
            this.mViewModel = (MyPersonalInformationVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. 0x100 alone still selects every
     * block in executeBindings(), because each mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * localFieldId follows the order of the updateRegistration() calls in executeBindings(): 0
     * formValid, 1 phone, 2 email, 3 firstName, 4 address, 5 privacyAccepted, 6 lastName. Unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFormValid((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelEmail((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelFirstName((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeViewModelAddress((ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPrivacyAccepted((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeViewModelLastName((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelFormValid(ObservableBoolean field, int fieldId) {
        // ObservableField and ObservableBoolean report a new value with field id 0, so any other
        // id is not a value change and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORed under the lock so that several changes before one rebind all survive. Returning
            // true tells ViewDataBinding to request a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelPhone(ObservableField field, int fieldId) {
        // Bit 0x2 selects the phone block, whose mask is 0x182.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelEmail(ObservableField field, int fieldId) {
        // Bit 0x4 selects the email block, whose mask is 0x184.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelFirstName(ObservableField field, int fieldId) {
        // Bit 0x8 selects the first name block, whose mask is 0x188.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelAddress(ObservableField field, int fieldId) {
        // Bit 0x10 selects the address block, whose mask is 0x190.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelPrivacyAccepted(ObservableBoolean field, int fieldId) {
        // Bit 0x20 selects only the checkbox update, mask 0x1a0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelLastName(ObservableField field, int fieldId) {
        // Bit 0x40 selects the last name block, whose mask is 0x1c0.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
}
