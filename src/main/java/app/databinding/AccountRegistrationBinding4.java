/*
 * Binds a registration layout of fourteen views to an AccountRegistrationVM: its loading flag,
 * selected gender and age are shown in the views, and five click listeners lead back to view-model
 * calls. Each change source owns one bit of mDirtyFlags: 1 is loading, 2 is gender, 4 is age, 8 is
 * the view model itself and 16 is a full invalidate. onFieldChange and setVariable only set bits
 * and ask for a rebind. executeBindings later takes a snapshot of the bits, reads and re-registers
 * the observables, and writes only the views whose mask overlaps that snapshot. Clicks go through
 * PositionClickListener into onItemClick, keyed by ids 1 to 5.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.viewmodel.AccountRegistrationVM;

import java.util.Objects;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

public class AccountRegistrationBinding4 extends AccountRegistrationBinding implements PositionClickListener.Callback
     {

    /**
     * The five click listeners are built once in the constructor and reattached on rebinds. The
     * number each one carries is the id that onItemClick switches on.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    public final CardView maleCard;
    public final AppCompatImageView maleIcon;
    public final AppCompatTextView continueButton;
    public final AppCompatImageView femaleIcon;
    public final AppCompatTextView femaleLabel;
    public final LinearLayout root;
    public final AppCompatTextView maleLabel;
    public final LinearLayout femaleOption;
    public final AppCompatTextView ageText;
    public final LinearLayout maleOption;
    public final CardView femaleCard;
    public final AppCompatImageView infoIcon;
    public final LinearLayout skipButton;
    public final LinearProgressIndicator progressBar;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the
     * full-invalidate bit 16.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 is in every mask that executeBindings tests, so this
            // alone forces every view to be rewritten, including the listeners that are set only
            // on a full pass.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot that executeBindings registered the observable under with
        // updateRegistration: 0 is loading, 1 is gender and 2 is age. Each slot maps to its own
        // dirty bit.
        switch(localFieldId) {
            case 0:
                ObservableBoolean loading = (ObservableBoolean) object;
                // fieldId 0 is the whole-value change these observables report when set. Any other
                // id is ignored and reports no change.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    changed = true;
                }

                return changed;
            case 1:
                ObservableField gender = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    changed = true;
                }

                return changed;
            case 2:
                ObservableInt age = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }

                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 23 is taken. The model is stored and bit 8 is marked, so every
        // observable is re-read and re-registered from the new model. Any other id returns false
        // so the caller knows it was not handled.
        if (23 == variableId) {
            this.viewModel = (AccountRegistrationVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(23);
            requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under one lock means a change that lands while views are
        // being written sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountRegistrationVM viewModel = this.viewModel;
        Drawable femaleBackground;
        float maleAlpha;
        boolean continueEnabled;
        boolean femaleClickable;
        int progressVisibility;
        Drawable maleBackground;
        boolean maleClickable;
        String ageString;
        float femaleAlpha;
        // 0x1f covers all five bits. When none is set, the defaults below are never applied,
        // because each write block further down tests a subset of these same bits.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is loading, view model and full invalidate (1 | 8 | 16).
            long loadingDirty = dirtyFlags & 0x19L;
            if (loadingDirty != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }

                // Registering in slot 0 routes later changes of this observable to case 0 of
                // onFieldChange. After a model swap, the listener moves to the new model's
                // observable.
                this.updateRegistration(0, loading);
                boolean isLoading;
                // A missing model or observable counts as not loading, so the continue button
                // stays enabled.
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }

                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden progress bar keeps its
                // space in the layout. Example: loading true gives visibility 0 and
                // continueEnabled false.
                if (isLoading) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 4;
                }

                continueEnabled = !isLoading;
            } else {
                progressVisibility = 0;
                continueEnabled = false;
            }

            // 0x1a is gender, view model and full invalidate (2 | 8 | 16).
            long genderDirty = dirtyFlags & 0x1aL;
            if (genderDirty != 0L) {
                ObservableField gender;
                if (viewModel != null) {
                    gender = viewModel.gender;
                } else {
                    gender = null;
                }

                this.updateRegistration(1, gender);
                Gender selectedGender;
                if (gender != null) {
                    selectedGender = (Gender) gender.get();
                } else {
                    selectedGender = null;
                }

                // The selected option becomes unclickable and the other stays clickable. With no
                // gender selected, both are clickable. Example: FEMALE gives femaleClickable false
                // and maleClickable true, female alpha 1.0 with the selected drawable, and male
                // alpha 0.3 with the unselected drawable.
                Gender female = Gender.FEMALE;
                femaleClickable = selectedGender != female;
                boolean isFemale = selectedGender == female;
                Gender male = Gender.MALE;
                boolean isMale = selectedGender == male;
                maleClickable = selectedGender != male;

                if (genderDirty != 0L) {
                    if (isFemale) {
                        dirtyFlags |= 0x40L | 1024L;
                    } else {
                        dirtyFlags |= 0x20L | 512L;
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (isMale) {
                        dirtyFlags |= 0x100L | 16384L;
                    } else {
                        dirtyFlags |= 0x80L | 8192L;
                    }
                }

                // Unselected options are dimmed to 0.3 alpha. A null gender dims both and gives
                // both the unselected background.
                femaleAlpha = isFemale ? 1.0F : 0.3F;
                femaleBackground = isFemale
                        ? AppCompatResources.getDrawable(this.femaleOption.getContext(), R.drawable.rb_registration_selected)
                        : AppCompatResources.getDrawable(this.femaleOption.getContext(),
                        R.drawable.rb_registration_unselected);
                if (isMale) {
                    maleBackground = AppCompatResources.getDrawable(this.maleOption.getContext(),
                            R.drawable.rb_registration_selected);
                } else {
                    maleBackground = AppCompatResources.getDrawable(this.maleOption.getContext(),
                            R.drawable.rb_registration_unselected);
                }

                maleAlpha = isMale ? 1.0F : 0.3F;
            } else {
                maleBackground = null;
                femaleBackground = null;
                maleAlpha = 0.0F;
                femaleClickable = false;
                femaleAlpha = 0.0F;
                maleClickable = false;
            }

            // 0x1c is age, view model and full invalidate (4 | 8 | 16).
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableInt age;
                if (viewModel != null) {
                    age = viewModel.age;
                } else {
                    age = null;
                }

                this.updateRegistration(2, age);
                // A missing model or age observable shows "0 years". An age of 25 shows "25
                // years".
                ageString = (age != null ? age.get() : 0) + " years";
            } else {
                ageString = null;
            }
        } else {
            femaleAlpha = 0.0F;
            ageString = null;
            continueEnabled = false;
            femaleClickable = false;
            maleClickable = false;
            femaleBackground = null;
            maleAlpha = 0.0F;
            maleBackground = null;
            progressVisibility = 0;
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.continueButton.setEnabled(continueEnabled);
            // setOnClickListener marks a view clickable, so setClickable has to follow it for a
            // disabled continue button to ignore taps.
            this.continueButton.setOnClickListener(this.mCallback5);
            this.continueButton.setClickable(continueEnabled);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            this.maleOption.setBackground(maleBackground);
            // Same order here: each card's listener is set before its clickable flag, so the
            // selected card ends up not clickable.
            this.femaleCard.setOnClickListener(this.mCallback3);
            this.femaleCard.setClickable(femaleClickable);
            this.femaleOption.setBackground(femaleBackground);
            this.maleCard.setOnClickListener(this.mCallback4);
            this.maleCard.setClickable(maleClickable);
            // View.setAlpha needs API 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.maleIcon.setAlpha(maleAlpha);
                this.maleLabel.setAlpha(maleAlpha);
                this.femaleIcon.setAlpha(femaleAlpha);
                this.femaleLabel.setAlpha(femaleAlpha);
            }
        }

        // The info and skip listeners never depend on model state, so they are attached only on a
        // full invalidate.
        if ((0x10L & dirtyFlags) != 0L) {
            this.infoIcon.setOnClickListener(this.mCallback1);
            this.skipButton.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.ageText, ageString);
        }

    }

    public AccountRegistrationBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the fourteen bound views of the layout into an array, indexed as
        // the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    // receives the views collected by mapBindings
    private AccountRegistrationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2.
        super(bindingComponent, root, 3);
        this.root = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been located, so the tag no longer holds
        // the layout marker.
        this.root.setTag(null);
        this.progressBar = (LinearProgressIndicator) bindings[1];
        this.progressBar.setTag(null);
        this.maleOption = (LinearLayout) bindings[10];
        this.maleOption.setTag(null);
        this.maleIcon = (AppCompatImageView) bindings[11];
        this.maleIcon.setTag(null);
        this.maleLabel = (AppCompatTextView) bindings[12];
        this.maleLabel.setTag(null);
        this.continueButton = (AppCompatTextView) bindings[13];
        this.continueButton.setTag(null);
        this.infoIcon = (AppCompatImageView) bindings[2];
        this.infoIcon.setTag(null);
        this.skipButton = (LinearLayout) bindings[3];
        this.skipButton.setTag(null);
        this.ageText = (AppCompatTextView) bindings[4];
        this.ageText.setTag(null);
        this.femaleCard = (CardView) bindings[5];
        this.femaleCard.setTag(null);
        this.femaleOption = (LinearLayout) bindings[6];
        this.femaleOption.setTag(null);
        this.femaleIcon = (AppCompatImageView) bindings[7];
        this.femaleIcon.setTag(null);
        this.femaleLabel = (AppCompatTextView) bindings[8];
        this.femaleLabel.setTag(null);
        this.maleCard = (CardView) bindings[9];
        this.maleCard.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Forces the first executeBindings to write every view.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AccountRegistrationVM viewModel;
        Gender gender;
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    // The info icon resets the FragmentNavigator stack once a view model is
                    // present.
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The skip button asks the view model to pick an age.
                    viewModel.pickAge();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    gender = Gender.FEMALE;
                    viewModel.setGender(gender);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    gender = Gender.MALE;
                    viewModel.setGender(gender);
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The continue button starts registration. It only receives taps while not
                    // loading, since its clickable flag follows the loading state.
                    viewModel.register();
                }
        }

    }
}
