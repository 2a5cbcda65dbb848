/*
 * Shows the private-chat header for one partner from a ChatPrivateVM: avatar, name line, invite
 * message, status text and two action texts whose visibility follows the friendship status. During
 * executeBindings the binding registers on the view model's friendshipStatus and profile
 * observables. A change to either comes back through onFieldChange, sets its own dirty bit and
 * triggers a rebind that refreshes only the views that depend on it. Clicks on the two action
 * texts go through PositionClickListener into onItemClick, which sends a remove or invite request
 * to FriendsRepository and subscribes a consumer holding the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.ui.handlers.FriendshipChatConsumer;
import app.ui.handlers.FriendshipResetConsumer;
import app.core.repository.FriendsRepository;
import app.ui.click.PositionClickListener;

public class ChatPrivateBinding10 extends ChatPrivateInfoBinding implements PositionClickListener.Callback {

    /**
     * Dirty bits guarded by this object's lock: 0x1 friendshipStatus changed, 0x2 profile changed,
     * 0x4 new view model, 0x8 full invalidation. The constructor overwrites the initial -1 with
     * 0x8.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout llRoot;
    public final AppCompatTextView userNameText;
    public final AppCompatTextView inviteMessageText;
    public final AppCompatTextView statusText;
    public final FrameLayout frameAvatar;
    public final GlideImageView avatarImage;
    public final View.OnClickListener inviteClickListener;
    public final View.OnClickListener removeClickListener;

    public ChatPrivateBinding10(DataBindingComponent bindingComponent, View root) {
        // Maps eight views from the inflated root. Indices 6 and 7 go to the superclass as
        // firstText and secondText, and the rest are stored in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ChatPrivateBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]);
        this.firstText.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.frameAvatar = (FrameLayout) bindings[1];
        this.frameAvatar.setTag(null);
        this.avatarImage = (GlideImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userNameText = (AppCompatTextView) bindings[3];
        this.userNameText.setTag(null);
        this.inviteMessageText = (AppCompatTextView) bindings[4];
        this.inviteMessageText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 2 invites and is attached to secondText. Position 1 removes and is attached to
        // firstText; both are attached in executeBindings.
        this.inviteClickListener = new app.ui.click.PositionClickListener(this, 2);
        this.removeClickListener = new app.ui.click.PositionClickListener(this, 1);
        ChatPrivateBinding10.this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works on the same instance. A null
        // view model leaves all computed values at their defaults.
        ChatPrivateVM viewModel = mViewModel;
        boolean friendshipStatusRequested = false;
        boolean friendshipStatusNone = false;
        int requestedVisibility = 0;
        int noneVisibility = 0;
        int notAcceptedVisibility = 0;
        int inviteMessageVisibility = 0;
        java.lang.String inviteMessage = null;
        java.lang.String userText = null;
        java.lang.String profileGetAvatarUrl = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers a status change, a new view model or an invalidation. A profile-only
            // change (0x2) skips this block and leaves the visibilities as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField friendshipStatus = null;
                if (viewModel != null) {
                    // read viewModel.friendshipStatus
                    friendshipStatus = viewModel.friendshipStatus;
                }
                // Registering under local id 0 makes later changes to this observable arrive in
                // onFieldChange with localFieldId 0.
                this.updateRegistration(0, friendshipStatus);
                FriendshipStatusType friendshipStatusGet = null;
                if (friendshipStatus != null) {
                    friendshipStatusGet = (FriendshipStatusType) friendshipStatus.get();
                }
                // A null status matches none of the three constants, so it counts as not accepted.
                // The action texts become INVISIBLE, the avatar frame is shown and the status text
                // is GONE.
                friendshipStatusRequested = (friendshipStatusGet) == (FriendshipStatusType.REQUESTED);
                boolean friendshipStatusNotAccepted = (friendshipStatusGet) != (FriendshipStatusType.ACCEPTED);
                friendshipStatusNone = (friendshipStatusGet) == (FriendshipStatusType.NONE);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(friendshipStatusRequested) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(friendshipStatusNotAccepted) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(friendshipStatusNone) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // For REQUESTED, both action texts and the invite message are VISIBLE. For
                // ACCEPTED, the action texts are INVISIBLE and the invite message, avatar frame
                // and status text are GONE. INVISIBLE keeps the action texts' space in the layout,
                // while GONE removes it.
                requestedVisibility = friendshipStatusRequested ? View.VISIBLE : View.INVISIBLE;
                inviteMessageVisibility = friendshipStatusRequested ? View.VISIBLE : View.GONE;
                notAcceptedVisibility = friendshipStatusNotAccepted ? View.VISIBLE : View.GONE;
                noneVisibility = friendshipStatusNone ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe covers a profile change, a new view model or an invalidation. A status-only
            // change (0x1) skips reloading the avatar and rebuilding the texts.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField profile = null;
                if (viewModel != null) {
                    // read viewModel.profile
                    profile = viewModel.profile;
                }
                this.updateRegistration(1, profile);
                Profile profileGet = null;
                if (profile != null) {
                    profileGet = (Profile) profile.get();
                }
                java.lang.String profileGetAge = null;
                java.lang.String profileGetScreenName = null;
                // With no profile, age, screen name and avatar URL stay null and are passed on as
                // null to the format calls and the image loader.
                if (profileGet != null) {
                    profileGetAge = profileGet.getAge();
                    profileGetScreenName = profileGet.getScreenName();
                    profileGetAvatarUrl = profileGet.getAvatarUrl();
                }
                // Each string is formatted from a resource of its own view. The user line takes
                // the screen name first and the age second.
                inviteMessage = String.format(inviteMessageText.getResources().getString(R.string.chat_private_invite_message), profileGetScreenName);
                userText = String.format(userNameText.getResources().getString(R.string.chat_private_user), profileGetScreenName, profileGetAge);
            }
        }
        int userNameVisibility = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // The name line is shown for REQUESTED or NONE and is INVISIBLE otherwise. It depends
            // only on the status, so it sits under the same 0xd mask.
            boolean friendshipStatusRequestedOrNone = friendshipStatusRequested || friendshipStatusNone;
            if ((dirtyFlags & 0xdL) != 0) {
                    if(friendshipStatusRequestedOrNone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            userNameVisibility = friendshipStatusRequestedOrNone ? View.VISIBLE : View.INVISIBLE;
        }
        // Bit 0x8 is set only by invalidateAll. The listeners are therefore attached on the first
        // pass and after a full invalidation, not on each status change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstText.setOnClickListener(this.removeClickListener);
            this.secondText.setOnClickListener(this.inviteClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstText.setVisibility(requestedVisibility);
            this.frameAvatar.setVisibility(notAcceptedVisibility);
            this.userNameText.setVisibility(userNameVisibility);
            this.inviteMessageText.setVisibility(inviteMessageVisibility);
            this.statusText.setVisibility(noneVisibility);
            this.secondText.setVisibility(requestedVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The avatar and both texts are updated together whenever the profile or the view
            // model changes.
            GlideImageView.loadImage(this.avatarImage, profileGetAvatarUrl, false, true);
            TextViewBindingAdapter.setText(this.userNameText, userText);
            TextViewBindingAdapter.setText(this.inviteMessageText, inviteMessage);
        }
    }

    /**
     * Position 1 (firstText) removes the partner request and position 2 (secondText) invites the
     * partner. Both read the current view model at click time and do nothing when it is null. The
     * request uses the profile's id only when both the profile and its id are present.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // the partner's profile id, empty when unknown
        java.lang.String profileId = "";

        switch(callbackArg_0) {
            case 1: {
                ChatPrivateVM viewModel = mViewModel;
                if (viewModel != null) {
                    Profile profile = viewModel.profile.get();
                    if (profile != null) {
                        java.lang.String id = profile.getId();
                        if (id != null) {
                            profileId = id;
                        }
                    }
                    // The returned stream is subscribed right away, and FriendshipResetConsumer
                    // receives the view model; the invite branch does the same with
                    // FriendshipChatConsumer.
                    FriendsRepository.INSTANCE.removePartnerRequest(profileId).subscribe(new FriendshipResetConsumer(viewModel));
                }
                break;
            }
            case 2: {
                ChatPrivateVM viewModel = mViewModel;
                if (viewModel != null) {
                    Profile profile = viewModel.profile.get();
                    if (profile != null) {
                        java.lang.String id = profile.getId();
                        if (id != null) {
                            profileId = id;
                        }
                    }
                    FriendsRepository.INSTANCE.invitePartner(profileId).subscribe(new FriendshipChatConsumer(viewModel));
                }
                break;
            }
        }
    }

    /**
     * fieldId 0 is what an ObservableField reports when its whole value is set, so only that id
     * sets bit 0x1 and returns true. Other ids return false and cause no rebind.
     */
    private boolean onFieldChangeViewModelFriendshipStatus(ObservableField ViewModelFriendshipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelProfile(ObservableField ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for friendshipStatus, 1
        // for profile. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelFriendshipStatus((ObservableField) object, fieldId);
            case 1 :
                return onFieldChangeViewModelProfile((ObservableField) object, fieldId);
        }
        return false;
    }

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
    public void invalidateAll() {
        synchronized (this) {
                // The bits are replaced, not ORed, with 0x8. Because 0x8 is inside both masks 0xd
                // and 0xe, the next pass recomputes every view and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only id 23 is accepted and is forwarded to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.dravanex.viewmodel.ChatPrivateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 so that both the status block and the profile block reread the new view model
     * and re-register on its observables.
     */
    @Override
    public void setViewModel(com.dravanex.viewmodel.ChatPrivateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
