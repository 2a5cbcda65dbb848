/*
 * Keeps the account registration screen in step with an AccountRegistrationVM: a progress bar and
 * the register button follow the loading flag, two gender cards follow the chosen gender, and a
 * text shows the age. Observable changes and a new vm set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the affected
 * vm fields, re-registers their observers and writes the views. Five views send clicks through
 * PositionClickListener instances to onItemClick, which maps each position to a vm call or to
 * navigation and does nothing while no vm is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.viewmodel.AccountRegistrationVM;

public class AccountRegistrationBinding2 extends AccountRegistrationBinding implements PositionClickListener.Callback {

    /**
     * Built once in the constructor; each forwards to onItemClick with a fixed position:
     * mCallback5 gives 1, mCallback6 2, mCallback4 3, mCallback8 4 and mCallback9 5.
     */
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback8;
    /**
     * Pending-change bits, touched only under synchronized(this) and laid out as in the flag
     * mapping at the end; -1L marks everything until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final LinearProgressIndicator progressBar;
    public final LinearLayout mboundView10;
    public final AppCompatImageView mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatImageView mboundView2;
    public final LinearLayout mboundView3;
    public final AppCompatTextView mboundView4;
    public final CardView mboundView5;
    public final LinearLayout mboundView6;
    public final AppCompatImageView mboundView7;
    public final AppCompatTextView mboundView8;
    public final CardView mboundView9;

    public AccountRegistrationBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 14 bound views into an array indexed 0 to 13, which
        // the private constructor casts by position, so a view of another type at an index fails
        // there with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private AccountRegistrationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots in the base class: 0 for loading, 1 for gender and 2 for
        // age.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (LinearProgressIndicator) bindings[1];
        this.progressBar.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback8 = new PositionClickListener(this, 4);
        this.mCallback6 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 3);
        this.mCallback5 = new PositionClickListener(this, 1);
        this.mCallback9 = new PositionClickListener(this, 5);
        // Must follow the listener setup, because the first pass it schedules attaches mCallback5
        // and mCallback6 under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone is enough because every per-field mask in
                // executeBindings (0x19, 0x1a, 0x1c) contains it, so one pass re-reads all three
                // observables and re-attaches every click listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 23 is accepted and stored as the vm; any other id returns false and
        // changes nothing. Bit 0x8 is also in every per-field mask, so the next pass reads and
        // re-registers all three observables of the new vm.
        if (23 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted: the next pass
            // hides the progress bar, enables register, shows both cards unselected at 0.3 alpha
            // and sets the age text to "0 years".
            this.mVm = (AccountRegistrationVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGender((ObservableField<Gender>) object, fieldId);
            case 2 :
                return onChangeVmAge((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; the gender and age handlers
        // below follow the same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGender(ObservableField<Gender> VmGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAge(ObservableInt VmAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a change that arrives while views are
            // being written sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass and its null checks work on one vm even if setVariable runs
        // meanwhile.
        AccountRegistrationVM vm = mVm;
        Drawable vmGenderFemaleBackground = null;
        float vmGenderMaleAlpha = 0.0f;
        boolean vmLoadingNot = false;
        boolean vmGenderNotFemale = false;
        int vmLoadingBooleanViewVISIBLEViewINVISIBLE = 0;
        Drawable vmGenderMaleBackground = null;
        boolean vmGenderNotMale = false;
        String vmAgeYears = null;
        float vmGenderFemaleAlpha = 0.0f;
        ObservableBoolean vmLoading = null;
        ObservableField<Gender> vmGender = null;
        ObservableInt vmAge = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading, vm or full rebind. Example: a loading change sets only 0x1, so this
            // block runs while the gender and age blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Registers slot 0 on the observable the vm now exposes, null included, so a
                    // replaced vm's old observable stops triggering rebinds and later loading
                    // changes reach onChangeVmLoading.
                    updateRegistration(0, vmLoading);


                    boolean vmLoadingGet = false;
                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.loading.get() ? View.VISIBLE : View.INVISIBLE
                    vmLoadingBooleanViewVISIBLEViewINVISIBLE = ((vmLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read !vm.loading.get()
                    vmLoadingNot = !vmLoadingGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.getGender();
                    }
                    updateRegistration(1, vmGender);


                    // Stays null with no vm or no value; null equals neither FEMALE nor MALE, so
                    // both cards are drawn unselected at 0.3 alpha and both stay clickable.
                    Gender vmGenderGet = null;
                    if (vmGender != null) {
                        // read vm.gender.get()
                        vmGenderGet = vmGender.get();
                    }


                    // read vm.gender.get() != Gender.FEMALE
                    vmGenderNotFemale = (vmGenderGet) != (Gender.FEMALE);
                    // read vm.gender.get() == Gender.FEMALE
                    boolean vmGenderFemale = (vmGenderGet) == (Gender.FEMALE);
                    // read vm.gender.get() == Gender.MALE
                    boolean vmGenderMale = (vmGenderGet) == (Gender.MALE);
                    // read vm.gender.get() != Gender.MALE
                    vmGenderNotMale = (vmGenderGet) != (Gender.MALE);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmGenderFemale) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmGenderMale) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // the selected gender is fully opaque, the other one dimmed
                    vmGenderFemaleAlpha = vmGenderFemale ? 1.0f : 0.3f;
                    vmGenderFemaleBackground = vmGenderFemale
                            ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.rb_registration_selected)
                            : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.rb_registration_unselected);
                    if (vmGenderMale) {
                        vmGenderMaleBackground = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.rb_registration_selected);
                    } else {
                        vmGenderMaleBackground = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.rb_registration_unselected);
                    }
                    vmGenderMaleAlpha = vmGenderMale ? 1.0f : 0.3f;
            }
            // 0x1c is age, vm or full rebind. A missing vm or observable falls back to 0, so the
            // text reads "0 years"; an age of 25 gives "25 years".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.age
                        vmAge = vm.getAge();
                    }
                    updateRegistration(2, vmAge);


                    // read vm.age.get() + " years"
                    vmAgeYears = (vmAge != null ? vmAge.get() : 0) + " years";
            }
        }

        // While loading, the bar is VISIBLE and mboundView13 is disabled and unclickable.
        // Otherwise the bar is INVISIBLE, keeping its layout space, and the button works.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(vmLoadingBooleanViewVISIBLEViewINVISIBLE);
            this.mboundView13.setEnabled(vmLoadingNot);
            // setClickable must come after setOnClickListener, since attaching a listener makes
            // the view clickable again; this order keeps the button unclickable while loading.
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView13.setClickable(vmLoadingNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView10.setBackground(vmGenderMaleBackground);
            // The female card mboundView5 sends position 3 and the male card mboundView9 position
            // 4. Each is clickable only while its gender is not the chosen one, set after the
            // listener for the same reason as above, so tapping the current choice does nothing.
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView5.setClickable(vmGenderNotFemale);
            this.mboundView6.setBackground(vmGenderFemaleBackground);
            this.mboundView9.setOnClickListener(mCallback8);
            this.mboundView9.setClickable(vmGenderNotMale);
            // Alpha is applied only when the build SDK level is 11 or higher; with MALE chosen,
            // mboundView11 and mboundView12 get 1.0 while mboundView7 and mboundView8 get 0.3.
            if(getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(vmGenderMaleAlpha);
                this.mboundView12.setAlpha(vmGenderMaleAlpha);
                this.mboundView7.setAlpha(vmGenderFemaleAlpha);
                this.mboundView8.setAlpha(vmGenderFemaleAlpha);
            }
        }
        // These two listeners depend on no vm value, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmAgeYears);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Positions match the constructor's listeners: 1 resets the navigator stack, 2 calls
        // pickAge, 3 sets FEMALE, 4 sets MALE and 5 calls register. Each case reads mVm into a
        // local and acts only when it is non-null; case 1 uses the vm just for that check. Any
        // other position does nothing.
        switch(position) {
            case 1: {
                AccountRegistrationVM vm = mVm;
                if (vm != null) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            }
            case 2: {
                AccountRegistrationVM vm = mVm;
                if (vm != null) {
                    vm.pickAge();
                }
                break;
            }
            case 3: {
                AccountRegistrationVM vm = mVm;
                if (vm != null) {
                    vm.setGender(Gender.FEMALE);
                }
                break;
            }
            case 4: {
                AccountRegistrationVM vm = mVm;
                if (vm != null) {
                    vm.setGender(Gender.MALE);
                }
                break;
            }
            case 5: {
                AccountRegistrationVM vm = mVm;
                if (vm != null) {
                    vm.register();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.gender
        flag 2 (0x4L): vm.age
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
