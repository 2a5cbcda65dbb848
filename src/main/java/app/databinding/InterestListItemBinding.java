/*
 * Binds one interest list row to an InterestListItem: the interest's name goes to nameText, its
 * small image URL goes to a GlideImageView, and the item's observable enabled flag sets the
 * image's saturation. The enabled flag is observed under local id 0, so toggling it sets dirty bit
 * 0x1 and re-runs only the saturation update. A new item (0x2) or a full invalidate (0x4) also
 * reloads the name and the image.
 */
package app.databinding;

import com.dravanex.R;

public class InterestListItemBinding extends InterestItemBindingBase  {

    /**
     * Views without binding expressions are found by id: R.id.itemFilterSearchContainer lands in
     * slot 3 and R.id.itemFilterSearchLottie in slot 4 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemFilterSearchContainer, 3);
        sViewsWithIds.put(R.id.itemFilterSearchLottie, 4);
    }

    // views
    public final com.dravanex.view.views.GlideImageView interestImage;
    public final android.widget.RelativeLayout rootLayout;

    public InterestListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // 5 slots: 0 is the root, 1 the image, 2 the name text, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private InterestListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The 1 is the single observed field, item.enabled under local id 0; slots 3, 4 and 2 go
        // to the base class.
        super(bindingComponent, view, 1, (android.widget.LinearLayout) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);

        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interestImage = (com.dravanex.view.views.GlideImageView) bindings[1];
        this.interestImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is enabled, 0x2 is item and 0x4 is full setup; the all-ones start value is
     * replaced by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        // BR.item
        if (9 == variableId) {
            this.mItem = (com.dravanex.model.data.InterestListItem) variable;
            synchronized(this) {
                // Bit 0x2 lies in both 0x7 and 0x6, so a new item refreshes the saturation, the
                // name and the image.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so a full rebind redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            // Only the whole-object notification (fieldId 0) that ObservableBoolean.set sends
            // marks the row, and it hits only the saturation mask.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.dravanex.model.data.InterestListItem item = mItem;
        java.lang.String itemInterestSmallUrl = null;
        com.dravanex.model.data.dictionaries.Interest itemInterest = null;

        java.lang.String itemInterestName = null;
        boolean itemEnabledGet = false;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        float flag8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Enabled is re-read on any bit and observed under id 0; a null item drops the
            // registration and the flag reads false.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (item != null) {
                        // read item.enabled
                        itemEnabled = item.isEnabled();
                    }
                    updateRegistration(0, itemEnabled);


                    if (itemEnabled != null) {
                        // read item.enabled.get()
                        itemEnabledGet = itemEnabled.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemEnabledGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read item.enabled.get() ? 1.0f : 0.0f
                    flag8 = ((itemEnabledGet) ? (1.0f) : (0.0f));
            }
            // The name and URL are not observed, so they are read only for a new item or a full
            // rebind; a null item or interest leaves both null.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.interest
                        itemInterest = item.getInterest();
                    }


                    if (itemInterest != null) {
                        // read item.interest.smallUrl
                        itemInterestSmallUrl = itemInterest.getSmallUrl();
                        // read item.interest.name
                        itemInterestName = itemInterest.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemInterestName);
            // The image and the name are reloaded together, and never on an enabled change alone.
            com.dravanex.view.views.GlideImageView.loadImage(interestImage, itemInterestSmallUrl, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saturation is 1.0f for an enabled item and 0.0f otherwise; with no item it is 0.0f.
            this.interestImage.setSaturation(flag8);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.enabled
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.enabled.get() ? 1.0f : 0.0f
        flag 4 (0x10L): item.enabled.get() ? 1.0f : 0.0f
    flag mapping end*/
}
