/*
 * Base binding for a notification list item. It holds the item being shown plus the photo,
 * thumbnail, icon, container and badge views, and leaves setItem to the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.NotificationItem;
import com.dravanex.view.views.GlideImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public NotificationItem item;

    public final AppCompatImageView photo;

    /**
     * Stores each view argument in the field for its role: the first image as photo, the Glide
     * view as thumbnail, then icon, container and badge.
     */
    public NotificationItemBinding(
            Object dataBindingComponent,
            View view,
            int i,
            AppCompatImageView appCompatImageView,
            GlideImageView glideImageView,
            AppCompatImageView iconImageView,
            LinearLayout linearLayout,
            LinearLayout extraLayout,
            AppCompatImageView badgeImageView
    ) {
        super(dataBindingComponent, view, i);
        this.photo = appCompatImageView;
        this.thumbnail = glideImageView;
        this.icon = iconImageView;
        this.container = linearLayout;
        this.badge = badgeImageView;
    }
    public final GlideImageView thumbnail;
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatImageView badge;


    /**
     * Left to the subclass, which decides how the item is stored and when the views refresh.
     */
    public abstract void setItem(NotificationItem notificationItem);

}
