/*
 * Shows one PhotoListItem as a GlideImageView with a selection check box. The photo's URI goes to
 * the image view, and the item's isSelected observable, held in slot 0, drives the check box. A
 * selection change (0x1) therefore updates only the check box, while a new item (0x2) or
 * invalidateAll (0x4) also reloads the image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dravanex.R;

public class PhotoItemBinding extends PhotoListItemBinding {

    // views
    public final android.widget.FrameLayout layoutRoot;
    public final com.dravanex.view.views.GlideImageView photoView;
    public final androidx.appcompat.widget.AppCompatCheckBox selectionCheckBox;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's three views are mapped before the superclass is set up
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single registration slot used for isSelected.
        super(bindingComponent, root, 1
        );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.photoView = (com.dravanex.view.views.GlideImageView) bindings[1];
        this.photoView.setTag(null);
        this.selectionCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.selectionCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri itemPhotoUri = null;
        boolean itemIsSelectedGet = false;
        com.dravanex.model.data.PhotoListItem item = this.item;
        com.dravanex.model.data.media.Photo itemPhoto = null;
        ObservableBoolean itemIsSelected = null;

        // Worked example: a selection change sets 0x1. Since 0x1 & 0x7 passes, the check box is
        // rewritten; since 0x1 & 0x6 and 0x1 & 0x4 fail, the image is neither reloaded nor
        // resized.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }
                // A null item registers null, which clears the subscription to the previous item's
                // observable; the box is then unchecked because the boolean stays false.
                updateRegistration(0, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected().get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null item or a null photo leaves the URI null, and that null is what
                    // setImageURI receives.
                    if (item != null) {
                        // read item.photo
                        itemPhoto = item.getPhoto();
                    }


                    if (itemPhoto != null) {
                        // read item.photo.uri
                        itemPhotoUri = itemPhoto.getUri();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only when 0x4 is present, which in this class comes from invalidateAll or
            // the initial all-ones mask. The 1.0f ratio is therefore applied once per
            // invalidation.
            this.photoView.setAspectRatio(1.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.photoView.setImageURI(itemPhotoUri);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectionCheckBox, itemIsSelectedGet);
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
                // 0x4 passes all three masks (0x7, 0x6 and 0x4), so the first pass fills every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected(((ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the item variable
        if (9 == variableId) {
            // The item is stored and 0x2 is set inline; its isSelected observable is re-registered
            // on the next pass.
            this.item = (com.dravanex.model.data.PhotoListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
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
        flag 0 (0x1L): item.isSelected()
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
