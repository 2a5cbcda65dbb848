/*
 * Binds a notification row to a NotificationItem. The row shows header and description text, a
 * thumbnail loaded through GlideImageView, a color bar and tinted icon in the item's style color,
 * an optional type icon, and arrow or call markers. The item has no observables here, so there are
 * only two dirty bits: 1 for a new item and 2 for a full invalidate. setItem marks bit 1 and asks
 * for a rebind. executeBindings then derives every visibility from the item in one pass and writes
 * all views together.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.NotificationItem;
import com.dravanex.view.views.GlideImageView;

public class NotificationItemBinding2 extends NotificationItemBinding {

    /**
     * Maps a view that has an id but no binding tag to slot 12 of the array that mapBindings
     * fills, so it can be passed to the superclass.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.notificationInfoContainer, 12);
    }

    public final CardView card;
    public final View colorBar;
    public final FrameLayout iconContainer;
    public final AppCompatImageView tintedIcon;
    public final AppCompatImageView typeIcon;
    public final AppCompatTextView headerText;
    public final AppCompatTextView descriptionText;

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the superclass gets 0 slots), so a field change never
        // marks anything dirty.
        boolean changed = false;
        return changed;
    }

    @Override
    public void setItem(NotificationItem item) {
        // Stores the item, marks bit 1, notifies id 12 and schedules a rebind. The views change
        // only when executeBindings runs.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any id other than 12 is refused with false. Id 12 goes through setItem, so both paths
        // mark the same bit.
        if (12 != variableId) {
            handled = false;
        } else {
            this.setItem((NotificationItem) variable);
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationItem item = this.item;
        // 3 covers the item bit and the full-invalidate bit. Every write below tests this same
        // mask.
        long itemDirty = dirtyFlags & 3L;
        // Starts as null, so with no item the type icon is treated as absent.
        Integer additionalIcon = null;
        String imageUrl = null;
        String descriptionText;
        Integer styleColor;
        boolean showCall;
        int arrowVisibility;
        boolean needCrop;
        String headerText;
        int additionalIconRes;
        int colorBarVisibility;
        int callVisibility;
        int iconContainerVisibility;
        boolean showArrow;
        if (itemDirty != 0L) {
            // With no item, every text and URL is null and every flag is false. additionalIcon
            // stays null, so the type icon container is hidden.
            if (item != null) {
                imageUrl = item.getImageUrl();
                needCrop = item.getNeedCrop();
                descriptionText = item.getDescriptionText();
                showArrow = item.getShowArrow();
                styleColor = item.getStyleColor();
                additionalIcon = item.getAdditionalIcon();
                headerText = item.getHeaderText();
                showCall = item.getShowCall();
            } else {
                imageUrl = null;
                descriptionText = null;
                styleColor = null;
                headerText = null;
                showCall = false;
                needCrop = false;
                showArrow = false;
            }

            if (itemDirty != 0L) {
                dirtyFlags |= showArrow ? 8192L : 4096L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (showCall) {
                    dirtyFlags |= 8L | 0x20L | 128L;
                } else {
                    dirtyFlags |= 4L | 0x10L | 64L;
                }
            }

            // Visibilities use View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The
            // color bar only turns invisible for a call and keeps its space, while the call views
            // and the arrow are removed entirely when not shown.
            arrowVisibility = showArrow ? 0 : 8;
            // safeUnbox turns a null resource into 0, so setImageResource receives 0 when the item
            // has no extra icon.
            additionalIconRes = ViewDataBinding.safeUnbox(additionalIcon);
            boolean noAdditionalIcon = additionalIcon == null;
            colorBarVisibility = showCall ? 4 : 0;
            callVisibility = showCall ? 0 : 8;

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noAdditionalIcon ? 2048L : 1024L;
            }

            // Example: a null additionalIcon gives a GONE icon container and resource 0. A
            // non-null id shows the container with that image.
            iconContainerVisibility = noAdditionalIcon ? 8 : 0;
        } else {
            // These defaults never reach the views, because the write block tests the same mask as
            // this branch.
            descriptionText = null;
            headerText = null;
            styleColor = null;
            showCall = false;
            arrowVisibility = 0;
            needCrop = false;
            additionalIconRes = 0;
            callVisibility = 0;
            iconContainerVisibility = 0;
            showArrow = false;
            colorBarVisibility = 0;
        }

        long flagsToApply = dirtyFlags & 3L;
        int containerVisibility;
        if (flagsToApply != 0L) {
            // the container is shown for an arrow or a call
            if (showCall) {
                // Overwriting showArrow here is safe because arrowVisibility was already derived
                // from the item's own value. Example: showArrow false with showCall true leaves
                // the arrow GONE but the container VISIBLE.
                showArrow = true;
            }

            if (flagsToApply != 0L) {
                dirtyFlags |= showArrow ? 512L : 256L;
            }

            containerVisibility = showArrow ? 0 : 8;
        } else {
            containerVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The photo and the badge share callVisibility, so both appear only for a call.
            this.photo.setVisibility(callVisibility);
            // Passes the URL, which may be null, and the item's crop flag on to GlideImageView for
            // the thumbnail.
            GlideImageView.loadImage(this.thumbnail, imageUrl, false, needCrop);
            int styleColorValue = ViewDataBinding.safeUnbox(styleColor);
            // A null style color unboxes to 0, a fully transparent color, for both the bar and the
            // tint.
            this.colorBar.setBackground(new ColorDrawable(styleColorValue));
            this.colorBar.setVisibility(colorBarVisibility);
            this.iconContainer.setVisibility(iconContainerVisibility);
            this.typeIcon.setImageResource(additionalIconRes);
            TextViewBindingAdapter.setText(this.headerText, headerText);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            this.icon.setVisibility(arrowVisibility);
            this.container.setVisibility(containerVisibility);
            this.badge.setVisibility(callVisibility);
            // setImageTintList needs API 21. Below that level, the tinted icon keeps its own
            // colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tintedIcon.setImageTintList(ColorStateList.valueOf(styleColorValue));
            }
        }

    }

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen views are collected: slots 0 to 11 come from the layout's binding tags and slot
        // 12 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    // receives the views collected by mapBindings
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives six of the collected views, including the untagged slot 12. They
        // are the inherited fields used below, such as photo, thumbnail, icon, container and
        // badge.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (GlideImageView) bindings[1],
                (AppCompatImageView) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[12],
                (AppCompatImageView) bindings[9]);
        this.photo.setTag(null);
        this.thumbnail.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.colorBar = (View) bindings[11];
        this.colorBar.setTag(null);
        this.iconContainer = (FrameLayout) bindings[2];
        this.iconContainer.setTag(null);
        this.tintedIcon = (AppCompatImageView) bindings[3];
        this.tintedIcon.setTag(null);
        this.typeIcon = (AppCompatImageView) bindings[4];
        this.typeIcon.setTag(null);
        this.headerText = (AppCompatTextView) bindings[5];
        this.headerText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.badge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the full-invalidate bit, so the first pass writes every view.
        this.invalidateAll();
    }
}
