/*
 * Binds the account registration screen's fourteen views to an AccountRegistrationVM. It watches
 * three parts of the view model: the loading flag, the gender field and the age int. On each
 * rebind it turns them into progress visibility, whether the register button is enabled, a
 * selected or dimmed look for each gender card, and an age label. Data changes arrive through
 * onFieldChange or setVariable, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Clicks on five views come back through PositionClickListener into
 * onItemClick, which routes each id to a view model action or to the fragment navigator.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.viewmodel.AccountRegistrationVM;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

/**
 * Dirty bits are 0x1 for a loading change, 0x2 for a gender change, 0x4 for an age change, 0x8 for
 * a new view model and 0x10 for full invalidation. The masks 0x19, 0x1a and 0x1c each join one
 * observable bit with the 0x8 and 0x10 bits, so a new view model or an invalidation refreshes
 * every section.
 */
public class AccountRegistrationBindingImpl extends AccountRegistrationBinding implements PositionClickListener.Callback {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final LinearLayout genderContainerMale;
    @NonNull
    public final AppCompatImageView genderIconMale;
    @NonNull
    public final AppCompatTextView genderLabelMale;
    @NonNull
    public final AppCompatTextView registerButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LinearLayout ageContainer;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final CardView femaleCard;
    @NonNull
    public final LinearLayout genderContainerFemale;
    @NonNull
    public final AppCompatImageView genderIconFemale;
    @NonNull
    public final AppCompatTextView genderLabelFemale;
    @NonNull
    public final CardView maleCard;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener maleClickListener;
    @NonNull
    public final android.view.View.OnClickListener femaleClickListener;
    @NonNull
    public final android.view.View.OnClickListener ageClickListener;
    @NonNull
    public final android.view.View.OnClickListener registerClickListener;
    @NonNull
    public final android.view.View.OnClickListener backClickListener;

    public AccountRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 14 tagged views into an array indexed by tag number,
        // and the private constructor casts each slot into its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private AccountRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding registers: loading, gender and age,
        // under local ids 0, 1 and 2 in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view has been found. Slot order does not follow field
        // order: the male container is slot 10 while the back button is slot 2.
        this.rootFrame.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        this.genderContainerMale = (android.widget.LinearLayout) bindings[10];
        this.genderContainerMale.setTag(null);
        this.genderIconMale = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.genderIconMale.setTag(null);
        this.genderLabelMale = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.genderLabelMale.setTag(null);
        this.registerButton = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.registerButton.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backButton.setTag(null);
        this.ageContainer = (android.widget.LinearLayout) bindings[3];
        this.ageContainer.setTag(null);
        this.ageText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.ageText.setTag(null);
        this.femaleCard = (androidx.cardview.widget.CardView) bindings[5];
        this.femaleCard.setTag(null);
        this.genderContainerFemale = (android.widget.LinearLayout) bindings[6];
        this.genderContainerFemale.setTag(null);
        this.genderIconFemale = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.genderIconFemale.setTag(null);
        this.genderLabelFemale = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.genderLabelFemale.setTag(null);
        this.maleCard = (androidx.cardview.widget.CardView) bindings[9];
        this.maleCard.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view get the binding back.
        root.setTag(R.id.dataBinding, this);
        // The second argument matches a case in onItemClick: 1 is back, 2 age, 3 female, 4 male
        // and 5 register.
        maleClickListener = new PositionClickListener(this, 4);
        femaleClickListener = new PositionClickListener(this, 3);
        ageClickListener = new PositionClickListener(this, 2);
        registerClickListener = new PositionClickListener(this, 5);
        backClickListener = new PositionClickListener(this, 1);
        // Runs last so every view field and listener already exists when the first rebind is
        // requested; it replaces the initial -1 flags with 0x10.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views still lag behind the data.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets a fresh bit and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section of this pass works against
        // the same object.
        com.dravanex.viewmodel.AccountRegistrationVM viewModel = mViewModel;
        android.graphics.drawable.Drawable femaleBackground;
        float maleAlpha;
        boolean registerEnabled;
        boolean femaleCardClickable;
        int progressVisibility;
        android.graphics.drawable.Drawable maleBackground;
        boolean maleCardClickable;
        java.lang.String nAgeYears;
        float femaleAlpha;

        // 0x1f covers all five bits. When none is set, every value gets a default and no guard
        // below applies it.
        if ((dirtyFlags & 0x1fL) != 0) {
            long loadingDirtyFlags = dirtyFlags & 0x19L;
            if (loadingDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                // Registering under id 0 makes later changes of this ObservableBoolean arrive at
                // onFieldChange with id 0. Passing null, for example after the view model is
                // cleared, drops the earlier registration.
                updateRegistration(0, viewModelLoading);

                // A missing view model or a missing flag counts as not loading, so the progress
                // bar is hidden and the register button stays enabled.
                boolean loading = false;
                if (viewModelLoading != null) {
                    // read viewModel.loading.n
                    loading = viewModelLoading.get();
                }
                if (loadingDirtyFlags != 0) {
                    if (loading) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // the progress is shown and the register button disabled while loading
                    progressVisibility = loading ? View.VISIBLE : View.INVISIBLE;
                    registerEnabled = !loading;
            } else {
                // These values are never applied, because the 0x19 guard below is false whenever
                // this branch runs.
                progressVisibility = 0;
                registerEnabled = false;
            }
            long genderDirtyFlags = dirtyFlags & 0x1aL;
            if (genderDirtyFlags != 0) {
                androidx.databinding.ObservableField viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
                // Local id 1 ties gender changes to onChangeViewModelGender.
                updateRegistration(1, viewModelGender);

                com.dravanex.model.server.model.profile.Gender viewModelGenderGender = null;
                if (viewModelGender != null) {
                    // read viewModel.gender.n
                    viewModelGenderGender = (Gender) viewModelGender.get();
                }
                    // A card cannot be clicked while its gender is the one chosen, so tapping the
                    // selected card does nothing. With no gender chosen, both cards stay
                    // clickable.
                    femaleCardClickable = viewModelGenderGender != Gender.FEMALE;
                    // read viewModel.gender == GenderFemale
                    boolean viewModelGenderGenderFemale = (viewModelGenderGender) == (Gender.FEMALE);
                    // read viewModel.gender == GenderMale
                    boolean viewModelGenderGenderMale = (viewModelGenderGender) == (Gender.MALE);
                    maleCardClickable = viewModelGenderGender != Gender.MALE;

                if (genderDirtyFlags != 0) {
                    if(viewModelGenderGenderFemale) {
                            dirtyFlags |= 0x40L | 0x400L;
                    } else {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelGenderGenderMale) {
                            dirtyFlags |= 0x100L | 0x4000L;
                    } else {
                            dirtyFlags |= 0x80L | 0x2000L;
                    }
                }

                    // Example: FEMALE gives the female side alpha 1.0 and the selected drawable,
                    // and the male side alpha 0.3 and the unselected drawable. A null gender dims
                    // both sides to 0.3 with unselected backgrounds.
                    femaleAlpha = viewModelGenderGenderFemale ? 1.0F : 0.3F;
                    femaleBackground = viewModelGenderGenderFemale
                            ? AppCompatResources.getDrawable(genderContainerFemale.getContext(), R.drawable.rb_registration_selected)
                            : AppCompatResources.getDrawable(genderContainerFemale.getContext(), R.drawable.rb_registration_unselected);
                    maleBackground = viewModelGenderGenderMale
                            ? AppCompatResources.getDrawable(genderContainerMale.getContext(), R.drawable.rb_registration_selected)
                            : AppCompatResources.getDrawable(genderContainerMale.getContext(), R.drawable.rb_registration_unselected);
                    maleAlpha = viewModelGenderGenderMale ? 1.0F : 0.3F;
            } else {
                // These defaults are never shown, because the 0x1a guard below is false in this
                // branch.
                maleBackground = null;
                femaleBackground = null;
                maleAlpha = 0.0F;
                femaleCardClickable = false;
                femaleAlpha = 0.0F;
                maleCardClickable = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableInt viewModelAge = null;
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                }
                // Local id 2 ties age changes to onChangeViewModelAge.
                updateRegistration(2, viewModelAge);

                    // read viewModel.age.n, 0 while it is missing
                    nAgeYears = (viewModelAge != null ? viewModelAge.get() : 0) + " years";
            } else {
                nAgeYears = null;
            }
        } else {
            // Nothing below runs in this case, since every guard's mask lies inside 0x1f.
            femaleAlpha = 0.0F;
            nAgeYears = null;
            registerEnabled = false;
            femaleCardClickable = false;
            maleCardClickable = false;
            femaleBackground = null;
            maleAlpha = 0.0F;
            maleBackground = null;
            progressVisibility = 0;
        }
        // The register listener is set again on every loading change. setClickable follows
        // setEnabled, so a disabled button also ignores taps.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressIndicator.setVisibility(progressVisibility);
            this.registerButton.setEnabled(registerEnabled);
            this.registerButton.setOnClickListener(registerClickListener);
            this.registerButton.setClickable(registerEnabled);
        }
        // Both cards always keep their listeners; only the clickable flags change with the chosen
        // gender.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.genderContainerMale.setBackground(maleBackground);
            this.femaleCard.setOnClickListener(femaleClickListener);
            this.femaleCard.setClickable(femaleCardClickable);
            this.genderContainerFemale.setBackground(femaleBackground);
            this.maleCard.setOnClickListener(maleClickListener);
            this.maleCard.setClickable(maleCardClickable);
            // setAlpha exists only from API 11, so older platforms skip the dimming of icons and
            // labels.
            if(getBuildSdkInt() >= 11) {
                    this.genderIconMale.setAlpha(maleAlpha);
                    this.genderLabelMale.setAlpha(maleAlpha);
                    this.genderIconFemale.setAlpha(femaleAlpha);
                    this.genderLabelFemale.setAlpha(femaleAlpha);
            }
        }
        // The back and age listeners depend on no data, so they are installed only on full
        // invalidation (0x10).
        if ((dirtyFlags & 0x10L) != 0) {
                this.backButton.setOnClickListener(backClickListener);
                this.ageContainer.setOnClickListener(ageClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // An age of 25 shows "25 years"; a missing age observable shows "0 years".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, nAgeYears);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelAge((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the data binding id for the whole observable, which ObservableBoolean
        // reports when it is set. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField ViewModelGender, int fieldId) {
        // Same rule as for loading; bit 0x2 refreshes only the views driven by gender.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableInt ViewModelAge, int fieldId) {
        // Bit 0x4 refreshes only the age label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (23 == variableId) {
            this.mViewModel = (com.dravanex.viewmodel.AccountRegistrationVM) variable;
            synchronized(this) {
                // 0x8 lies in all three observable masks, so a new view model re-reads loading,
                // gender and age and registers their listeners again.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            // Schedules executeBindings instead of running it at once.
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x10 alone already triggers every section of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {

            // With no view model bound every click is ignored, including back, even though the
            // back case never uses the view model.
            switch (callbackId) {
                case 1: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.AccountRegistrationVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        FragmentNavigator.INSTANCE.resetStack();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.AccountRegistrationVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.pickAge();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.AccountRegistrationVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setGender(com.dravanex.model.server.model.profile.Gender.FEMALE);
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.AccountRegistrationVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setGender(com.dravanex.model.server.model.profile.Gender.MALE);
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.AccountRegistrationVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.register();
                    }
                    break;
                }
            }
    }
}
