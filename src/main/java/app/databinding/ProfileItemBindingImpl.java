/*
 * Binds a profile row. setProfile, reached directly or through variable id 20, stores the profile,
 * marks bit 0x1 and schedules a rebind. executeBindings then loads the avatar and shows the screen
 * name. The photo view's corner radii and its empty-photo and placeholder drawables are set only
 * on a full rebind. They are therefore applied from the constructor's invalidateAll and left in
 * place across later profile changes.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.GlideImageView;

import app.binding.BindingAdapters;

public class ProfileItemBindingImpl extends ProfileItemBinding  {

    public final RelativeLayout rootLayout;

    // dirty flags: 0x1 profile, 0x2 full rebind
    public long pendingFlags = -1L;

    public ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * The photo and name views at mapped indexes 1 and 2 go to the base constructor, so their tags
     * are cleared through the inherited fields after super returns. Slot 0 is the root layout, and
     * no observable fields are tracked.
     */
    private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFlags) {
        super(bindingComponent, root, 0
            , (GlideImageView) bindingFlags[1]
            , (AppCompatTextView) bindingFlags[2]
            );
        this.photo.setTag(null);
        this.rootLayout = (RelativeLayout) bindingFlags[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Delegates to setProfile so that both entry points share the same dirty-bit and notify
        // logic.
        if (20 == variableId) {
            setProfile((Profile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(Profile profile) {
        this.mProfile = profile;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object _sender, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        Profile profile;
        String textViewTextNameView = null;
        String avatarUrl = null;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        profile = this.mProfile;

        if ((pendingFlags & 0x3L) != 0) {
            // read profile?.screenName, avatarUrl
            textViewTextNameView = (profile != null) ? profile.getScreenName() : null;
            // A null profile yields a null avatar URL and a null name, and both are still passed
            // on to the image loader and setText.
            avatarUrl = (profile != null) ? profile.getAvatarUrl() : null;
        }
        if ((pendingFlags & 0x2L) != 0) {
            // static photo styling, applied only on a full rebind
            this.photo.setBottomLeftRadius(this.photo.getResources().getDimension(R.dimen.blacklistPhotoCornersRadius));
            // The same corner dimension resource is used for all four corners, and the same
            // drawable serves as both the empty photo and the placeholder.
            this.photo.setBottomRightRadius(this.photo.getResources().getDimension(R.dimen.blacklistPhotoCornersRadius));
            this.photo.setEmptyPhoto(AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.bg_blacklist_empty_photo));
            this.photo.setPlaceholder(AppCompatResources.getDrawable(this.photo.getContext(), R.drawable.bg_blacklist_empty_photo));
            this.photo.setTopLeftRadius(this.photo.getResources().getDimension(R.dimen.blacklistPhotoCornersRadius));
            this.photo.setTopRightRadius(this.photo.getResources().getDimension(R.dimen.blacklistPhotoCornersRadius));
        }
        // The avatar is reloaded on every profile change or full rebind, even when the URL is
        // unchanged.
        if ((pendingFlags & 0x3L) != 0) {
            GlideImageView.loadImage(this.photo, avatarUrl, false, false);
            BindingAdapters.setText(this.nameView, textViewTextNameView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, so the next pass both restyles the photo and
                // rebinds the profile.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, between a setProfile or invalidateAll call
            // and the executeBindings that clears them.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
