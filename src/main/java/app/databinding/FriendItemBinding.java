/*
 * Abstract base for a friend item layout binding: it keeps the root, container and avatar views
 * plus the FriendResponse a subclass binds them from.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.responses.FriendResponse;

public abstract class FriendItemBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final FrameLayout container;
    public FriendResponse mFriend;
    public final LinearLayout rootLayout;

    public FriendItemBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = frameLayout;
        this.avatar = appCompatImageView;
        this.rootLayout = linearLayout;
    }

    /**
     * Implementations store the friend in mFriend and schedule a rebind.
     */
    public abstract void setFriend(FriendResponse friendResponse);
}
