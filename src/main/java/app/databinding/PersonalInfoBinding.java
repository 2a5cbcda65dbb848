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

import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.notifications.swipe.NameValidator;
import app.common.view.binding.adapters.ViewAnimations;
import app.dialog.ThanksPersonalInfoDialog;
import app.ui.click.PositionClickListener;

import com.dravanex.viewmodel.MyPersonalInformationVM;

import java.util.Objects;

/**
 * Binds the personal-information form: five text fields, a privacy checkbox, two privacy texts
 * with links, a back icon and a view whose enabled state follows formValid. All values come from
 * MyPersonalInformationVM.
 */
public class PersonalInfoBinding extends PersonalInformationBindingBase implements PositionClickListener.Callback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView privacyThirdText;
    public final AppCompatTextView privacySecondText;

    public final AppCompatEditText mboundView2;
    public final AppCompatEditText mboundView3;
    public final AppCompatEditText mboundView4;
    public final AppCompatEditText mboundView5;
    public final AppCompatEditText mboundView6;

    public final AppCompatCheckBox mboundView9;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // Write the edited text and the checkbox state back into the view model
    public i.l.g_2 firstFieldWatcher = new i.l.g_2() {
        @Override
        public void a() {
            // If the view model or its firstName field is null, the typed text is dropped. The
            // other four watchers follow the same rule.
            String firstNameText = i.i.b.f.x(mboundView2);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                i.l.j_2<String> viewModelFirstName = viewModel.firstName;
                if (viewModelFirstName != null) {
                    viewModelFirstName.f(firstNameText);
                }
            }
        }
    };
    public i.l.g_2 secondFieldWatcher = new i.l.g_2() {
        @Override
        public void a() {
            String lastNameText = i.i.b.f.x(mboundView3);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                i.l.j_2<String> viewModelLastName = viewModel.lastName;
                if (viewModelLastName != null) {
                    viewModelLastName.f(lastNameText);
                }
            }
        }
    };
    public i.l.g_2 thirdFieldWatcher = new i.l.g_2() {
        @Override
        public void a() {
            String emailText = i.i.b.f.x(mboundView4);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                i.l.j_2<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.f(emailText);
                }
            }
        }
    };
    public i.l.g_2 fourthFieldWatcher = new i.l.g_2() {
        @Override
        public void a() {
            String phoneText = i.i.b.f.x(mboundView5);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                i.l.j_2<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.f(phoneText);
                }
            }
        }
    };
    public i.l.g_2 fifthFieldWatcher = new i.l.g_2() {
        @Override
        public void a() {
            String addressText = i.i.b.f.x(mboundView6);
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                i.l.j_2<String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.f(addressText);
                }
            }
        }
    };
    public i.l.g_2 agreeCheckedListener = new i.l.g_2() {
        @Override
        public void a() {
            // If the view model or privacyAccepted is null, the checkbox state is dropped.
            boolean checked = mboundView9.isChecked();
            MyPersonalInformationVM viewModel = mViewModel;
            if (viewModel != null) {
                i.l.i_2 viewModelPrivacyAccepted = viewModel.privacyAccepted;
                if (viewModelPrivacyAccepted != null) {
                    viewModelPrivacyAccepted.f(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to l() replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public PersonalInfoBinding(i.l.e_2 bindingComponent, View root) {
        // The array has 11 slots, indices 0 to 10, and the constructor reads all of them.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 11, null, null));
    }

    private PersonalInfoBinding(i.l.e_2 bindingComponent, View root, Object[] includes) {
        // The 7 matches the local field ids 0 to 6 that f() passes to w() and p() dispatches on.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) includes[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) includes[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) includes[10];
        this.mboundView10.setTag(null);
        // Field names do not follow slot numbers. The two privacy texts come from slots 2 and 3,
        // and mboundView2 to mboundView6 come from slots 4 to 8.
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
        root.setTag(com.dravanex.R.id.dataBinding, this);
        // Ids 1 and 2 are the positionCallback values that onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        l();
    }

    // Dirty flag bits: 0x1 formValid, 0x2 phone, 0x4 email, 0x8 firstName, 0x10 address,
    // 0x20 privacyAccepted, 0x40 lastName, 0x80 view model, 0x100 everything.
    // Higher bits record whether each text field is non-empty.
    @Override
    public void f() {
        // Pending bits are taken and cleared under the lock, so bits set by a change during this
        // pass stay for the next pass instead of being lost.
        long dirtyFlags;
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

        // 0x1ff covers every bit from 0x1 to 0x100. If none is set, no view-model value is read
        // and every local keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Each mask below is the field's own bit plus 0x180. A new view model (0x80) or a full
            // refresh (0x100) therefore rereads every field.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelPrivacySecondTextSpan = viewModel.privacySecondTextSpan;
                viewModelPrivacyThirdTextSpan = viewModel.privacyThirdTextSpan;
            } else {
                viewModelPrivacySecondTextSpan = null;
                viewModelPrivacyThirdTextSpan = null;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                i.l.i_2 formValid = viewModel != null ? viewModel.formValid : null;
                w(0, formValid);
                if (formValid != null) {
                    viewModelFormValid = formValid.n;
                }
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                i.l.j_2 phone = viewModel != null ? viewModel.phone : null;
                w(1, phone);
                viewModelPhone = phone != null ? (String) phone.n : null;
                // Sets 0x10000 for non-empty phone text and 0x8000 for empty text. These outcome
                // bits exist only in the local copy and never reach mDirtyFlags. Example: phone ""
                // sets 0x8000, so no phone check runs below.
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
                i.l.j_2 email = viewModel != null ? viewModel.email : null;
                w(2, email);
                viewModelEmail = email != null ? (String) email.n : null;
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
                i.l.j_2 firstName = viewModel != null ? viewModel.firstName : null;
                w(3, firstName);
                viewModelFirstName = firstName != null ? (String) firstName.n : null;
                firstNameNotEmpty = !(viewModelFirstName != null ? viewModelFirstName.isEmpty() : false);
                dirtyFlags |= firstNameNotEmpty
                        ? 0x40000L
                        : 0x20000L;
            } else {
                viewModelFirstName = null;
                firstNameNotEmpty = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                i.l.j_2 address = viewModel != null ? viewModel.address : null;
                w(4, address);
                viewModelAddress = address != null ? (String) address.n : null;
                addressNotEmpty = !(viewModelAddress != null ? viewModelAddress.isEmpty() : false);
                dirtyFlags |= addressNotEmpty
                        ? 0x4000L
                        : 0x2000L;
            } else {
                viewModelAddress = null;
                addressNotEmpty = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                i.l.i_2 privacyAccepted = viewModel != null ? viewModel.privacyAccepted : null;
                w(5, privacyAccepted);
                viewModelPrivacyAccepted = privacyAccepted != null ? privacyAccepted.n : false;
            } else {
                viewModelPrivacyAccepted = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                i.l.j_2 lastName = viewModel != null ? viewModel.lastName : null;
                w(6, lastName);
                viewModelLastName = lastName != null ? (String) lastName.n : null;
                lastNameNotEmpty = !(viewModelLastName != null ? viewModelLastName.isEmpty() : false);
                dirtyFlags |= lastNameNotEmpty
                        ? 0x1000L
                        : 0x800L;
            } else {
                viewModelLastName = null;
                lastNameNotEmpty = false;
            }
        } else {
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

        // Validation runs only for fields whose non-empty bit was set in this pass. An empty field
        // keeps its invalid flag false.
        boolean emailInvalid = false;
        if ((dirtyFlags & 0x400L) != 0L) {
            emailInvalid = !(viewModel != null ? NameValidator.isValidName(viewModel.email.n) : false);
        }
        boolean phoneInvalid = false;
        if ((dirtyFlags & 0x10000L) != 0L) {
            phoneInvalid = !(viewModel != null ? NameValidator.isValidName(viewModel.phone.n) : false);
        }
        boolean firstNameInvalid = false;
        if ((dirtyFlags & 0x40000L) != 0L) {
            firstNameInvalid = !(viewModel != null ? NameValidator.isValidName(viewModel.firstName.n) : false);
        }
        boolean lastNameInvalid = false;
        if ((dirtyFlags & 0x1000L) != 0L) {
            lastNameInvalid = !(viewModel != null ? NameValidator.isValidName(viewModel.lastName.n) : false);
        }
        boolean addressInvalid = false;
        if ((dirtyFlags & 0x4000L) != 0L) {
            // The address is checked by the view model's isAddressValid, not by NameValidator.
            addressInvalid = !(viewModel != null ? viewModel.isAddressValid() : false);
        }

        // A field is selected only if it was refreshed this pass, is non-empty and failed its
        // check. Example: an email that fails gives emailSelected true, while email "" gives
        // false.
        long emailFlags = dirtyFlags & 0x184L;
        boolean emailSelected = emailFlags != 0L && emailNotEmpty ? emailInvalid : false;
        long lastNameFlags = dirtyFlags & 0x1c0L;
        boolean lastNameSelected = lastNameFlags != 0L && lastNameNotEmpty ? lastNameInvalid : false;
        long addressFlags = dirtyFlags & 0x190L;
        boolean addressSelected = addressFlags != 0L && addressNotEmpty ? addressInvalid : false;
        long phoneFlags = dirtyFlags & 0x182L;
        boolean phoneSelected = phoneFlags != 0L && phoneNotEmpty ? phoneInvalid : false;
        long firstNameFlags = dirtyFlags & 0x188L;
        boolean firstNameSelected = firstNameFlags != 0L && firstNameNotEmpty ? firstNameInvalid : false;

        // Runs only when bit 0x100 is set, and only l() assigns that bit. Changes to single fields
        // or to the view model never repeat this block.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            // LinkMovementMethod lets the links inside the privacy spans respond to taps.
            this.privacyThirdText.setMovementMethod(LinkMovementMethod.getInstance());
            this.privacySecondText.setMovementMethod(LinkMovementMethod.getInstance());

            i.i.b.f.O(this.mboundView2, null, null, null, firstFieldWatcher);
            i.i.b.f.O(this.mboundView3, null, null, null, secondFieldWatcher);
            i.i.b.f.O(this.mboundView4, null, null, null, thirdFieldWatcher);
            i.i.b.f.O(this.mboundView5, null, null, null, fourthFieldWatcher);
            i.i.b.f.O(this.mboundView6, null, null, null, fifthFieldWatcher);
            i.i.b.f.M(this.mboundView9, null, agreeCheckedListener);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // While formValid or the view model is null, viewModelFormValid stays false and the
            // view is disabled.
            this.mboundView10.setEnabled(viewModelFormValid);
            View submitView = this.mboundView10;
            submitView.setOnClickListener(mCallback2);
            // setOnClickListener makes a view clickable. setClickable must come after it, or an
            // invalid form would stay clickable.
            submitView.setClickable(viewModelFormValid);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // With no view model, both spans are null and are passed on as null.
            ViewAnimations.setText(this.privacyThirdText, viewModelPrivacyThirdTextSpan);
            ViewAnimations.setText(this.privacySecondText, viewModelPrivacySecondTextSpan);
        }
        if (firstNameFlags != 0L) {
            this.mboundView2.setSelected(firstNameSelected);
            i.i.b.f.N(this.mboundView2, viewModelFirstName);
        }
        if (lastNameFlags != 0L) {
            this.mboundView3.setSelected(lastNameSelected);
            i.i.b.f.N(this.mboundView3, viewModelLastName);
        }
        if (emailFlags != 0L) {
            this.mboundView4.setSelected(emailSelected);
            i.i.b.f.N(this.mboundView4, viewModelEmail);
        }
        if (phoneFlags != 0L) {
            this.mboundView5.setSelected(phoneSelected);
            i.i.b.f.N(this.mboundView5, viewModelPhone);
        }
        if (addressFlags != 0L) {
            i.i.b.f.N(this.mboundView6, viewModelAddress);
            this.mboundView6.setSelected(addressSelected);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            i.i.b.f.F(this.mboundView9, viewModelPrivacyAccepted);
        }
    }

    /**
     * Position 1 is the back icon and position 2 is the view gated by formValid. Clicks do nothing
     * while no view model is set, and other positions are ignored.
     */
    @Override
    public final void onItemClick(int positionCallback, View view) {
        switch (positionCallback) {
            case 1: {
                MyPersonalInformationVM viewModel = mViewModel;
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    FragmentNavigator.Companion.back();
                }
                break;
            }
            case 2: {
                MyPersonalInformationVM viewModel = mViewModel;
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    DialogManager.Companion.show(new ThanksPersonalInfoDialog());
                }
                break;
            }
        }
    }

    /**
     * Returns true while any pending bit remains. It reads under the same lock that f() and the
     * setters use.
     */
    @Override
    public boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 23; any other id returns false and changes nothing. Bit 0x80 makes
     * the next f() reread every field and both spans.
     */
    @Override
    public boolean v(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the view model variable
        if (23 == variableId) {
            this.mViewModel = (MyPersonalInformationVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            e(23);
            s();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. 0x100 alone still selects every
     * block in f(), because each mask includes it.
     */
    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        s();
    }

    /**
     * localFieldId follows the order of the w() calls in f(): 0 formValid, 1 phone, 2 email, 3
     * firstName, 4 address, 5 privacyAccepted, 6 lastName. Unknown ids return false.
     */
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFormValid((i.l.i_2) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPhone((i.l.j_2) object, fieldId);
            }
            case 2: {
                return onChangeViewModelEmail((i.l.j_2) object, fieldId);
            }
            case 3: {
                return onChangeViewModelFirstName((i.l.j_2) object, fieldId);
            }
            case 4: {
                return onChangeViewModelAddress((i.l.j_2) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPrivacyAccepted((i.l.i_2) object, fieldId);
            }
            case 6: {
                return onChangeViewModelLastName((i.l.j_2) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
     * untouched. The six handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelFormValid(i.l.i_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelPhone(i.l.j_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelEmail(i.l.j_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelFirstName(i.l.j_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelAddress(i.l.j_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelPrivacyAccepted(i.l.i_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelLastName(i.l.j_2 field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
}
