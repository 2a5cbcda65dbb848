/*
 * Binds an expandable photo-rules section to an EditProfileVM and forwards binding work to an
 * included PhotoRulesImagesBinding. Clicking the root toggles the view model's photoRulesExpanded;
 * that observable, registered in executeBindings, reports through onFieldChange as dirty bit 1,
 * and the next executeBindings rotates the arrow image and shows or hides the rules layout. Dirty
 * bits are 1 for the observable, 2 for a new view model and 4 for a full rebind; invalidateAll,
 * hasPendingBindings and executeBindings each also reach into the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.EditProfileVM;

import app.ui.click.PositionClickListener;

public class EditProfileBinding3 extends EditProfileHeaderBinding implements PositionClickListener.Callback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final LinearLayout rootLayout;
    public final AppCompatImageView arrowImage;
    public final LinearLayout rulesLayout;
    public final PhotoRulesImagesBinding photoRulesImages;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // The included layout sits inside binding slot 2 (the rules layout), and its binding is
        // placed at slot 3 of the four-slot array built by mapBindings.
        includedLayouts.setIncludes(2, new String[]{"photo_rules_images_layout"}, new int[]{3}, new int[]{R.layout.photo_rules_images_layout});
    }

    public EditProfileBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, null));
    }

    // Receives the views mapped once by the public constructor.
    private EditProfileBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for
        // photoRulesExpanded.
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.rulesLayout = linearLayout;
        linearLayout.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[1];
        this.arrowImage.setTag(null);
        PhotoRulesImagesBinding photoRulesImagesBinding = (PhotoRulesImagesBinding) bindings[3];
        this.photoRulesImages = photoRulesImagesBinding;
        // The included binding is registered as contained only when the array holds one, so this
        // binding acts as its container.
        if (photoRulesImagesBinding != null) {
            setContainedBinding(photoRulesImagesBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int visibility;
        long extraFlags;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileVM editProfileVM = this.viewModel;
        // Bits 1, 2 or 4 all mean the expanded state may have changed, so any of them rereads it.
        long changed = 7 & flags;
        float rotation = 0.0f;
        if (changed != 0) {
            ObservableBoolean observableBoolean = editProfileVM != null ? editProfileVM.photoRulesExpanded : null;
            // Registering here follows the current view model: a swap moves the registration to
            // the new observable, and a null view model leaves nothing registered and reads as
            // collapsed.
            updateRegistration(0, observableBoolean);
            boolean expanded = observableBoolean != null ? observableBoolean.get() : false;
            if (changed != 0) {
                if (expanded) {
                    flags |= 16;
                    extraFlags = 64;
                } else {
                    flags |= 8;
                    extraFlags = 32;
                }
                flags = extraFlags | flags;
            }
            // Example: expanded true gives rotation 180 and visibility 0 (VISIBLE); false gives
            // rotation 0 and visibility 8 (GONE).
            rotation = expanded ? 180.0f : 0.0f;
            visibility = expanded ? 0 : 8;
        } else {
            visibility = 0;
        }
        // The root click listener is attached only on a full rebind (bit 4); the click handler
        // reads the view model when clicked.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 7) != 0) {
            // setRotation is only called when the build SDK is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(rotation);
            }
            this.rulesLayout.setVisibility(visibility);
        }
        executeBindingsOn(this.photoRulesImages);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.photoRulesImages.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.photoRulesImages.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 on local field 0 marks bit 1; any other change is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (23 != variableId) {
            return false;
        }
        setViewModel((EditProfileVM) obj);
        return true;
    }

    @Override
    public void setViewModel(EditProfileVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override // app.ui.click.PositionClickListener.Callback
    public final void onItemClick(int id, View view) {
        EditProfileVM editProfileVM = this.viewModel;
        if (editProfileVM != null) {
            // Toggling the observable reaches onFieldChange, which marks bit 1 so the next pass
            // updates the arrow and the rules layout.
            editProfileVM.photoRulesExpanded.set(!editProfileVM.photoRulesExpanded.get());
        }
    }
}
