/*
 * Binds a layout holding a recycler view, a title, an image and a confirm button to a GalleryVM.
 * The recycler view gets the view model's photoAdapter and the title shows the errorMessage text.
 * The confirm button is VISIBLE only while hasSelection is true, INVISIBLE otherwise so it keeps
 * its space, and it is handed whatever Animation buttonAnimation holds. Clicks on the image and
 * the confirm button go through two PositionClickListeners to onItemClick, which calls
 * FragmentNavigator.INSTANCE. Three observables sit in slots 0–2. setVariable, invalidateAll and
 * the onChange handlers set dirty bits that executeBindings consumes.
 */
package app.databinding;

import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.GalleryVM;

import java.util.Objects;

import app.chat.FragmentNavigator;
import app.binding.BindingAdapters;
import app.ui.adapter.GalleryAdapter;
import app.ui.click.PositionClickListener;

public class GalleryBinding extends GalleryBinding2 implements PositionClickListener.Callback {

    // views
    public final android.widget.LinearLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener1;

    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's five views are mapped before the superclass is set up
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * bindings[3] and bindings[4] go to the superclass, which exposes them as recyclerView and
     * confirmButton; the 3 matches slots 0–2 used by updateRegistration.
     */
    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The superclass fields are assigned once super returns, so their tags can be cleared here
        // together with the others.
        this.recyclerView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 1 belongs to imageView and position 2 to confirmButton, both attached in
        // executeBindings under flag 0x10.
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Position 1 resets the navigator's stack. Position 2 passes the entry of viewModel.items at
     * viewModel.selectedIndex to showPhoto along with the constant 1. Neither runs while viewModel
     * is null.
     */
    @Override
    public final void onItemClick(int index, View view) {
        boolean viewModelExists = viewModel != null;
        if (index == 1) {
            if (viewModelExists) {
                Objects.requireNonNull(viewModel);
                FragmentNavigator.INSTANCE.resetStack();
            }
        } else if (index == 2) {
            if (viewModelExists) {
                Objects.requireNonNull(viewModel);
                // selectedIndex is read at click time, not captured at bind time, so the entry
                // used is whichever index is selected when the button is pressed.
                FragmentNavigator.INSTANCE.showPhoto(viewModel.items.get(viewModel.selectedIndex), 1);
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes flagged during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Animation viewModelButtonAnimationGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        int viewModelHasSelectionGetViewVisibleViewInvisable = 0;
        boolean viewModelHasSelectionGet = false;
        GalleryVM viewModel = this.viewModel;
        ObservableField<Animation> viewModelButtonAnimation = null;
        GalleryAdapter viewModelPhotoAdapter = null;
        ObservableBoolean viewModelHasSelection = null;
        ObservableField<java.lang.String> viewModelErrorMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a hasSelection change sets 0x1. Since 0x1 & 0x19 is nonzero, this
            // block and the confirmButton visibility update run. Since 0x1 & 0x1a and 0x1 & 0x1c
            // are zero, the title text and the animation are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelection
                        viewModelHasSelection = viewModel.hasSelection;
                    }
                    // With a null viewModel, slot 0 is cleared and the button becomes INVISIBLE
                    // because the boolean stays false.
                    updateRegistration(0, viewModelHasSelection);


                    if (viewModelHasSelection != null) {
                        // read viewModel.hasSelection.get()
                        viewModelHasSelectionGet = viewModelHasSelection.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasSelectionGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hasSelection.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelHasSelectionGetViewVisibleViewInvisable = ((viewModelHasSelectionGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(1, viewModelErrorMessage);


                    // A null viewModel, field or message leaves viewModelErrorMessageGet null, and
                    // that null is what setText receives.
                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonAnimation
                        viewModelButtonAnimation = viewModel.buttonAnimation;
                    }
                    updateRegistration(2, viewModelButtonAnimation);


                    if (viewModelButtonAnimation != null) {
                        // read viewModel.buttonAnimation.get()
                        viewModelButtonAnimationGet = viewModelButtonAnimation.get();
                    }
            }
            // photoAdapter is a plain field with no registration. It is re-read only when the view
            // model is replaced (0x8) or on invalidateAll (0x10), so reassigning it within the
            // same view model is not picked up by itself.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoAdapter
                        viewModelPhotoAdapter = viewModel.photoAdapter;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(viewModelPhotoAdapter);
        }
        // 0x10 comes only from invalidateAll or the initial all-ones mask, so the item animator
        // removal and the click listeners are applied once per invalidation, not on every
        // view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerView.setItemAnimator(null);
            this.imageView.setOnClickListener(this.clickListener1);
            this.confirmButton.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.confirmButton.setVisibility(viewModelHasSelectionGetViewVisibleViewInvisable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs on any change of buttonAnimation, after the visibility line above, so the
            // animation is handed to a button whose visibility is already current.
            BindingAdapters.startAnimation(this.confirmButton, viewModelButtonAnimationGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each of the masks 0x19, 0x1a, 0x1c and 0x18, so the first
                // pass fills every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 for hasSelection, 1 for errorMessage and 2 for buttonAnimation; each cast
        // matches the type registered in that slot by executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelection(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelErrorMessage(((ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelButtonAnimation(((ObservableField<Animation>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelection(ObservableBoolean ViewModelHasSelection, int fieldId) {
        // Only fieldId 0, the whole-value notification sent on set, marks a bit; the other two
        // handlers follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonAnimation(ObservableField<Animation> ViewModelButtonAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the viewModel variable
        if (23 == variableId) {
            // The view model is stored and bit 0x8 is set inline. The observables are moved to the
            // new instance on the next pass.
            this.viewModel = (GalleryVM) variable;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelection
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.buttonAnimation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasSelection.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.hasSelection.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
