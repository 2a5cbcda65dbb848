/*
 * Binds a gender-choice dialog layout to a GenderFilterVM: two option rows, a close icon and an
 * animated button label. The view model's selectedGender and buttonAnimation observables are
 * watched through updateRegistration slots 0 and 1. A change to either reaches onFieldChange,
 * which sets a bit in mDirtyFlags; a later executeBindings pass copies and clears those bits and
 * updates only the views that depend on them. Clicks on the close icon and the two rows come back
 * through onItemClick. It either dismisses the dialog or writes a new gender into the same
 * observable, so a tap feeds back into the next binding pass. Until setVariable supplies the view
 * model, a pass shows both rows as unselected.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.model.server.model.profile.Gender;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.GenderFilterVM;

public class GenderFilterBinding2 extends GenderFilterBinding implements PositionClickListener.Callback {
    /**
     * Maps the anchor view's id to slot 9 of the array filled by mapBindings, so the constructor
     * can hand that view to the superclass; it is filled once in the static block before any
     * instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.anchor, 9);
    }

    /**
     * Click listeners built once in the constructor; the number each is created with selects the
     * matching case in onItemClick: 1 is the close icon, 2 the female row, 3 the male row.
     */
    public final View.OnClickListener mCallback22, mCallback23, mCallback21;
    /**
     * Pending-change bits: 0x1 selectedGender changed, 0x2 buttonAnimation changed, 0x4 a new view
     * model was set, 0x8 everything invalidated. Starts as -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatImageView closeImage;
    public final LinearLayout femaleLayout;
    public final AppCompatTextView femaleText;
    public final AppCompatTextView femalePriceText;
    public final LinearLayout maleLayout;
    public final AppCompatTextView maleText;
    public final AppCompatTextView malePriceText;
    public final AppCompatTextView buttonText;

    public GenderFilterBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the 10 views of the layout into an array indexed by binding slot, then passes
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GenderFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration, one for
        // selectedGender and one for buttonAnimation; slot 9, the anchor, is passed up to the base
        // binding.
        super(bindingComponent, root, 2, (View) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used to locate each view is cleared once the view is taken from the array.
        this.mboundView0.setTag(null);
        this.closeImage = (AppCompatImageView) bindings[1];
        this.closeImage.setTag(null);
        this.femaleLayout = (LinearLayout) bindings[2];
        this.femaleLayout.setTag(null);
        this.femaleText = (AppCompatTextView) bindings[3];
        this.femaleText.setTag(null);
        this.femalePriceText = (AppCompatTextView) bindings[4];
        this.femalePriceText.setTag(null);
        this.maleLayout = (LinearLayout) bindings[5];
        this.maleLayout.setTag(null);
        this.maleText = (AppCompatTextView) bindings[6];
        this.maleText.setTag(null);
        this.malePriceText = (AppCompatTextView) bindings[7];
        this.malePriceText.setTag(null);
        this.buttonText = (AppCompatTextView) bindings[8];
        this.buttonText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback22 = new PositionClickListener(this, 2);
        this.mCallback23 = new PositionClickListener(this, 3);
        this.mCallback21 = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so listeners and the initial
        // colours are set even before a view model arrives.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
            // executeBindings (0xd, 0xe and 0x8) contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is selectedGender and 1
        // is buttonAnimation. Any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedGender(((ObservableField<Gender>) object), fieldId);
            case 1 :
                return onChangeViewModelButtonAnimation(((ObservableField<Animation>) object), fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelSelectedGender(ObservableField<Gender> viewModelSelectedGender, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the gender handler, but sets bit 0x2 so that only the button animation is
     * re-read.
     */
    private boolean onChangeViewModelButtonAnimation(ObservableField<Animation> viewModelButtonAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the view model variable
        if (23 == variableId) {
            // The new view model's observables are not watched yet; bit 0x4 makes the next
            // executeBindings re-register both slots against it.
            this.mViewModel = (GenderFilterVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderFilterVM ViewModel = mViewModel;
        Gender ViewModelSelectedGender = null;
        Animation ViewModelButtonAnimationValue = null;
        ObservableField<Animation> ViewModelButtonAnimation = null;
        ObservableField<Gender> ViewModelSelectedGender1 = null;
        boolean selectedGenderEqualsMALE = false;
        boolean selectedGenderEqualsFEMALE = false;
        Drawable maleDrawable = null;
        Drawable femaleDrawable = null;
        int maleTextColor = 0;
        int femaleTextColor = 0;

        // 0xf is the union of all four input bits; with none set there is nothing to recompute.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together. The gender views are recomputed when
            // selectedGender changed, a new view model arrived or everything was invalidated, but
            // not for a buttonAnimation change alone (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.selectedGender
                    ViewModelSelectedGender1 = ViewModel.selectedGender;
                }
                // Registers the observable in slot 0 so its changes reach onFieldChange case 0.
                // With no view model, null is passed and slot 0 watches nothing.
                updateRegistration(0, ViewModelSelectedGender1);

                if (ViewModelSelectedGender1 != null) {
                    // read ViewModel.selectedGender.get()
                    ViewModelSelectedGender = ViewModelSelectedGender1.get();
                }

                // read ViewModel.selectedGender == Gender.MALE
                selectedGenderEqualsMALE = (ViewModelSelectedGender) == (Gender.MALE);
                // read ViewModel.selectedGender == Gender.FEMALE
                selectedGenderEqualsFEMALE = (ViewModelSelectedGender) == (Gender.FEMALE);
                if((dirtyFlags & 0xdL) != 0) {
                    if(selectedGenderEqualsMALE) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(selectedGenderEqualsFEMALE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read selectedGender == Gender.MALE ? @drawable/ic_coin_small : @drawable/ic_coin_filter
                Context context = this.malePriceText.getContext();
                maleDrawable = selectedGenderEqualsMALE ? AppCompatResources.getDrawable(context, R.drawable.ic_coin_small)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_coin_filter);
                // read selectedGender == Gender.MALE ? @color/colorWhite : @color/colorWhite40
                maleTextColor = selectedGenderEqualsMALE ? getColorFromResource(this.maleText, R.color.colorWhite)
                        : getColorFromResource(this.maleText, R.color.colorWhite40);
                // read selectedGender == Gender.FEMALE ? @color/colorWhite : @color/colorWhite40
                femaleTextColor = selectedGenderEqualsFEMALE ? getColorFromResource(this.femaleText, R.color.colorWhite)
                        : getColorFromResource(this.femaleText, R.color.colorWhite40);
                // read selectedGender == Gender.FEMALE ? @drawable/ic_coin_small : @drawable/ic_coin_filter
                if (selectedGenderEqualsFEMALE) {
                    femaleDrawable = AppCompatResources.getDrawable(this.femalePriceText.getContext(), R.drawable.ic_coin_small);
                } else {
                    femaleDrawable = AppCompatResources.getDrawable(this.femalePriceText.getContext(), R.drawable.ic_coin_filter);
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so the animation is re-read when it changed, when
            // the view model changed or when everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.buttonAnimation
                    ViewModelButtonAnimation = ViewModel.buttonAnimation;
                }
                // Slot 1 watches buttonAnimation, so a new value routes through onFieldChange case
                // 1.
                updateRegistration(1, ViewModelButtonAnimation);

                if (ViewModelButtonAnimation != null) {
                    // read ViewModel.buttonAnimation.get()
                    ViewModelButtonAnimationValue = ViewModelButtonAnimation.get();
                }
            }
        }
        // Click listeners depend on no data, so they are attached only on a full invalidation (bit
        // 0x8), such as the one the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeImage.setOnClickListener(mCallback21);
            this.femaleLayout.setOnClickListener(mCallback22);
            this.maleLayout.setOnClickListener(mCallback23);
        }
        // Writes the values computed above. When the flags skipped that computation, these views
        // are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            this.femaleLayout.setSelected(selectedGenderEqualsFEMALE);
            this.femaleText.setTextColor(femaleTextColor);
            TextViewBindingAdapter.setDrawableStart(this.femalePriceText, femaleDrawable);
            this.maleLayout.setSelected(selectedGenderEqualsMALE);
            this.maleText.setTextColor(maleTextColor);
            TextViewBindingAdapter.setDrawableStart(this.malePriceText, maleDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value passed here is null when there is no view model or no animation has been
            // set.
            BindingAdapters.startAnimation(this.buttonText, ViewModelButtonAnimationValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // sourceId is the number each PositionClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // mViewModel is read once into a local, so the null check and the call see the
                // same instance.
                BaseDialogVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                GenderFilterVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Writing the observable lets the registration made in executeBindings set bit
                    // 0x1, so the next pass restyles both rows. The male case below works the same
                    // way.
                    viewModel.selectedGender.set(Gender.FEMALE);
                }
                break;
            }
            case 3: {
                GenderFilterVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectedGender.set(Gender.MALE);
                }
                break;
            }
        }
    }
}
