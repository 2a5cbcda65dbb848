/*
 * Binds the account-registration screen's fourteen mapped views to an AccountRegistrationVM. Three
 * view-model values are each observed in their own slot: a loading flag, a selected gender and an
 * age. A change to any of them, a new view model or a full invalidation sets bits in dirtyFlags.
 * executeBindings later takes a snapshot of those bits and pushes only the affected results into
 * the views: progress visibility, register-button state, gender card highlighting and the age
 * label. Five click listeners share one callback, handleClick, which routes by each listener's id
 * to back navigation, age picking, gender selection or registration.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.viewmodel.AccountRegistrationVM;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

import java.util.Objects;

/**
 * Adds its own dirty-bit bookkeeping to the generated base and serves as the callback for every
 * click listener it creates.
 */
public class AccountRegistrationBinding3 extends AccountRegistrationBinding implements PositionClickListener.Callback {

    // Dirty bits: 1 loading, 2 gender, 4 age, 8 view model, 16 initial binding.
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    public final LinearProgressIndicator progressIndicator;
    public final LinearLayout maleLayout;
    public final AppCompatImageView maleIcon;
    public final AppCompatTextView maleText;
    public final AppCompatTextView registerButton;
    public final AppCompatImageView backButton;
    public final LinearLayout ageLayout;
    public final AppCompatTextView ageText;
    public final CardView femaleCard;
    public final LinearLayout femaleLayout;
    public final AppCompatImageView femaleIcon;
    public final AppCompatTextView femaleText;
    public final CardView maleCard;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener registerClickListener;
    public final View.OnClickListener femaleClickListener;
    public final View.OnClickListener ageClickListener;
    public final View.OnClickListener maleClickListener;

    /**
     * The 3 passed up is the number of observable slots, matching slot ids 0 to 2 used by
     * updateRegistration and onFieldChange.
     */
    public AccountRegistrationBinding3(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 3);
        // Collects the 14 tagged views of the inflated layout into an array indexed by binding
        // position; each cast below depends on its index holding that view type.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, null);
        // Marks everything dirty while construction runs; invalidateAll at the end replaces this
        // with the initial-binding bit, which every mask in executeBindings still covers.
        dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        rootLayout = frameLayout;
        // Clears the layout tag the library used to locate this view; the same step repeats for
        // each mapped view below.
        frameLayout.setTag(null);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) bindings[1];
        progressIndicator = linearProgressIndicator;
        linearProgressIndicator.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        maleLayout = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[11];
        maleIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[12];
        maleText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView registerTextView = (AppCompatTextView) bindings[13];
        registerButton = registerTextView;
        registerTextView.setTag(null);
        AppCompatImageView backImageView = (AppCompatImageView) bindings[2];
        backButton = backImageView;
        backImageView.setTag(null);
        LinearLayout ageLinearLayout = (LinearLayout) bindings[3];
        ageLayout = ageLinearLayout;
        ageLinearLayout.setTag(null);
        AppCompatTextView ageTextView = (AppCompatTextView) bindings[4];
        ageText = ageTextView;
        ageTextView.setTag(null);
        CardView cardView = (CardView) bindings[5];
        femaleCard = cardView;
        cardView.setTag(null);
        LinearLayout femaleLinearLayout = (LinearLayout) bindings[6];
        femaleLayout = femaleLinearLayout;
        femaleLinearLayout.setTag(null);
        AppCompatImageView femaleImageView = (AppCompatImageView) bindings[7];
        femaleIcon = femaleImageView;
        femaleImageView.setTag(null);
        AppCompatTextView femaleTextView = (AppCompatTextView) bindings[8];
        femaleText = femaleTextView;
        femaleTextView.setTag(null);
        CardView maleCardView = (CardView) bindings[9];
        maleCard = maleCardView;
        maleCardView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries its own id (1 back, 2 age, 3 female, 4 male, 5 register), which
        // comes back as sourceId in handleClick.
        backClickListener = new PositionClickListener(this, 1);
        registerClickListener = new PositionClickListener(this, 5);
        femaleClickListener = new PositionClickListener(this, 3);
        ageClickListener = new PositionClickListener(this, 2);
        maleClickListener = new PositionClickListener(this, 4);
        // Schedules the first full bind; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Dispatches by sourceId; every branch does nothing when no view model is bound, and ids
        // outside 1 to 5 are ignored.
        int clickedId = sourceId;
        if (clickedId != 1) {
            AccountRegistrationVM genderTarget = null;
            if (clickedId != 2) {
                Gender gender;
                if (clickedId != 3) {
                    if (clickedId != 4) {
                        if (clickedId == 5) {
                            AccountRegistrationVM registerTarget = this.viewModel;
                            if ((registerTarget != null ? 1 : 0) != 0) {
                                registerTarget.register();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Male and female share the single setGender call below; the method returns
                    // without effect when no view model is bound.
                    AccountRegistrationVM maleTarget = this.viewModel;
                    if ((maleTarget != null ? 1 : 0) != 0) {
                        genderTarget = maleTarget;
                    }
                    if (genderTarget == null) {
                        return;
                    }
                    gender = Gender.MALE;
                } else {
                    AccountRegistrationVM femaleTarget = this.viewModel;
                    if ((femaleTarget != null ? 1 : 0) != 0) {
                        genderTarget = femaleTarget;
                    }
                    if (genderTarget == null) {
                        return;
                    }
                    gender = Gender.FEMALE;
                }
                genderTarget.setGender(gender);
                return;
            }
            AccountRegistrationVM ageTarget = this.viewModel;
            if ((ageTarget != null ? 1 : 0) == 0) {
                return;
            }
            ageTarget.pickAge();
        } else {
            // Back only checks that a view model is bound, then clears the navigation stack
            // through the FragmentNavigator singleton without using the view model itself.
            AccountRegistrationVM backTarget = this.viewModel;
            if ((backTarget != null ? 1 : 0) != 0) {
                Objects.requireNonNull(backTarget);
                FragmentNavigator.INSTANCE.resetStack();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountRegistrationVM accountRegistrationVM = this.viewModel;
        Drawable femaleBackground;
        Drawable maleBackground;
        float maleAlpha;
        float femaleAlpha;
        boolean registerEnabled;
        boolean femaleClickable;
        boolean maleClickable;
        int progressVisibility;
        String ageString;
        // Mask 31 is every tracked bit. Each value below is computed only when its own bit, the
        // view-model bit 8 or the initial bit 16 is set, through masks 25, 26 and 28. The fallback
        // values are never applied, because the setters further down test the same masks.
        if ((flags & 31) != 0) {
            if ((flags & 25) != 0) {
                ObservableBoolean observableBoolean = accountRegistrationVM != null ? accountRegistrationVM.loading : null;
                // Registers a listener on the current loading observable in slot 0, or drops the
                // slot's listener when it is null, so later loading changes reach onFieldChange.
                updateRegistration(0, observableBoolean);
                boolean loading = observableBoolean != null ? observableBoolean.get() : false;
                if ((flags & 25) != 0) {
                    flags |= loading ? 4096 : 2048;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. The progress bar shows and the
                // register button is disabled while loading, and a missing view model counts as
                // not loading.
                progressVisibility = loading ? 0 : 4;
                registerEnabled = !loading;
            } else {
                progressVisibility = 0;
                registerEnabled = false;
            }
            if ((flags & 26) != 0) {
                ObservableField observableField = accountRegistrationVM != null ? accountRegistrationVM.gender : null;
                updateRegistration(1, observableField);
                Gender selectedGender = observableField != null ? (Gender) observableField.get() : null;
                // Example: with FEMALE selected, the female card is not clickable and gets the
                // selected background at alpha 1.0. The male card stays clickable at alpha 0.3
                // with the unselected background. With no gender (null), both cards are clickable
                // and dimmed to 0.3.
                femaleClickable = selectedGender != Gender.FEMALE;
                int femaleSelected = selectedGender == Gender.FEMALE ? 1 : 0;
                int maleSelected = selectedGender == Gender.MALE ? 1 : 0;
                maleClickable = selectedGender != Gender.MALE;
                if ((flags & 26) != 0) {
                    flags |= femaleSelected != 0 ? 64 : 32;
                    flags |= femaleSelected != 0 ? 1024 : 512;
                }
                if ((flags & 26) != 0) {
                    flags |= maleSelected != 0 ? 256 : 128;
                    flags |= maleSelected != 0 ? 16384 : 8192;
                }
                femaleAlpha = femaleSelected != 0 ? 1.0f : 0.3f;
                if (femaleSelected != 0) {
                    femaleBackground = AppCompatResources.getDrawable(this.femaleLayout.getContext(), R.drawable.rb_registration_selected);
                } else {
                    femaleBackground = AppCompatResources.getDrawable(this.femaleLayout.getContext(), R.drawable.rb_registration_unselected);
                }
                maleBackground = maleSelected != 0 ? AppCompatResources.getDrawable(this.maleLayout.getContext(), R.drawable.rb_registration_selected) : AppCompatResources.getDrawable(this.maleLayout.getContext(), R.drawable.rb_registration_unselected);
                maleAlpha = maleSelected != 0 ? 1.0f : 0.3f;
            } else {
                maleBackground = null;
                femaleBackground = null;
                maleAlpha = 0.0f;
                femaleClickable = false;
                femaleAlpha = 0.0f;
                maleClickable = false;
            }
            if ((flags & 28) != 0) {
                ObservableInt observableInt = accountRegistrationVM != null ? accountRegistrationVM.age : null;
                updateRegistration(2, observableInt);
                // A missing age observable reads as 0, giving "0 years"; an age of 25 gives "25
                // years".
                ageString = (observableInt != null ? observableInt.get() : 0) + " years";
            } else {
                ageString = null;
            }
        } else {
            femaleAlpha = 0.0f;
            ageString = null;
            registerEnabled = false;
            femaleClickable = false;
            maleClickable = false;
            femaleBackground = null;
            maleAlpha = 0.0f;
            maleBackground = null;
            progressVisibility = 0;
        }
        if ((flags & 25) != 0) {
            this.progressIndicator.setVisibility(progressVisibility);
            this.registerButton.setEnabled(registerEnabled);
            // The register listener is reattached on every loading pass, and clickability follows
            // the enabled state, so taps are ignored while loading.
            this.registerButton.setOnClickListener(this.registerClickListener);
            this.registerButton.setClickable(registerEnabled);
        }
        if ((flags & 26) != 0) {
            this.maleLayout.setBackground(maleBackground);
            this.femaleCard.setOnClickListener(this.femaleClickListener);
            this.femaleCard.setClickable(femaleClickable);
            this.femaleLayout.setBackground(femaleBackground);
            this.maleCard.setOnClickListener(this.maleClickListener);
            this.maleCard.setClickable(maleClickable);
            // View.setAlpha exists from API level 11, so the dimming is skipped on older builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.maleIcon.setAlpha(maleAlpha);
                this.maleText.setAlpha(maleAlpha);
                this.femaleIcon.setAlpha(femaleAlpha);
                this.femaleText.setAlpha(femaleAlpha);
            }
        }
        // The back and age listeners never change, so they are attached only on the initial pass.
        if ((flags & 16) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.ageLayout.setOnClickListener(this.ageClickListener);
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.ageText, ageString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableField observableField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 != variableId) {
            return false;
        }
        this.viewModel = (AccountRegistrationVM) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
