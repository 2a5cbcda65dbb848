/*
 * Shows an add-to-friends prompt for a private chat view model and hides it unless the model's
 * state allows it. The view model's four observables (friendship status, showAddToFriend,
 * addToFriendConfirmed and profile) are registered as local fields 0 to 3. Each change sets one
 * dirty bit through onFieldChange, and the rebind that follows runs executeBindings, which
 * recomputes only the views whose bits are set. Clicks on the text and on the image go through
 * PositionClickListener to onItemClick, which either sends a friend request or clears the
 * confirmed flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.UserManager;
import app.ui.click.PositionClickListener;
import app.ui.handlers.FriendshipOfferConsumer;
import com.dravanex.R;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatPrivateVM;

public class FriendRequestBinding extends ChatPrivateBinding4 implements PositionClickListener.Callback {
    public final View.OnClickListener addFriendClickListener;
    public final View.OnClickListener declineClickListener;
    /**
     * Bits: 1 friendship status, 2 showAddToFriend, 4 addToFriendConfirmed, 8 profile, 16 a new
     * vm, 32 full invalidation. Mask 55 is every bit except the profile's, 56 is profile plus vm
     * plus invalidation, and 63 is all six.
     */
    public long dirtyFlags;

    public FriendRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private FriendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable local fields and matches cases 0 to 3 in
        // onFieldChange; bindings[0] is the root layout, bindings[2] the image and bindings[1] the
        // text.
        super(bindingComponent, root, 4,
                (LinearLayout) bindings[0], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.addFriendClickListener = new PositionClickListener(this, 1);
        this.declineClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (23 == variableId) {
            // Delegates to setVm so that the vm bit, the property notification and the rebind
            // happen in one place; any other id returns false.
            this.setVm((ChatPrivateVM) value);
            return variableSet;
        } else {
            variableSet = false;
            return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeVmFriendshipStatus((ObservableField) object, fieldChangeId);
                break;
            case 1:
                result = this.onChangeVmShowAddToFriend((ObservableBoolean) object, fieldChangeId);
                break;
            case 2:
                result = this.onChangeVmAddToFriendConfirmed((ObservableBoolean) object, fieldChangeId);
                break;
            case 3:
                result = this.onChangeVmProfile((ObservableField) object, fieldChangeId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeVmFriendshipStatus(ObservableField vmFriendshipStatus, int fieldId) {
        boolean result;
        // Only change id 0 sets the bit; any other id returns false and leaves the flags
        // untouched. The three handlers below follow the same pattern with bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeVmShowAddToFriend(ObservableBoolean vmShowAddToFriend, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeVmAddToFriendConfirmed(ObservableBoolean vmAddToFriendConfirmed, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeVmProfile(ObservableField vmProfile, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setVm(ChatPrivateVM vm) {
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatPrivateVM vm = this.vm;
        boolean layoutRootShown = true;
        int layoutRootVisibility = View.VISIBLE;
        boolean hideAddToFriend;
        String headerText;
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 55L) != 0L) {
                // A null vm or null showAddToFriend reads as false, which makes hideAddToFriend
                // true. updateRegistration moves observation to the current object, so its later
                // changes reach onFieldChange as field 1.
                ObservableBoolean vmShowAddToFriend = vm != null ? vm.showAddToFriend : null;
                this.updateRegistration(1, vmShowAddToFriend);
                hideAddToFriend = !(vmShowAddToFriend != null ? vmShowAddToFriend.get() : false);
                if (hideAddToFriend) {
                    // Bits 64 to 2048 are set only on the local copy to record which branch was
                    // taken; they steer later reads in this same pass and are never stored back.
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            } else {
                hideAddToFriend = false;
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField vmProfile = vm != null ? vm.profile : null;
                this.updateRegistration(3, vmProfile);
                Profile profile = vmProfile != null ? (Profile) vmProfile.get() : null;
                String screenName = profile != null ? profile.getScreenName() : null;
                // The screen name is substituted into the header string resource; it is null when
                // there is no vm, no profile or no screen name.
                headerText = String.format(this.textView.getResources().getString(R.string.messenger_add_to_friends_header), screenName);
            } else {
                headerText = null;
            }
        } else {
            hideAddToFriend = false;
            headerText = null;
        }

        // read only when the add-to-friend flag is off
        boolean addToFriendConfirmed;
        // addToFriendConfirmed is read and registered only in this case, so while showAddToFriend
        // is true its changes trigger no rebind.
        if ((dirtyFlags & 128L) != 0L) {
            ObservableBoolean vmAddToFriendConfirmed = vm != null ? vm.addToFriendConfirmed : null;
            this.updateRegistration(2, vmAddToFriendConfirmed);
            addToFriendConfirmed = vmAddToFriendConfirmed != null ? vmAddToFriendConfirmed.get() : false;
        } else {
            addToFriendConfirmed = false;
        }

        if ((dirtyFlags & 55L) != 0L) {
            if (!hideAddToFriend) {
                addToFriendConfirmed = false;
            }
            if (addToFriendConfirmed) {
                dirtyFlags |= 512L;
            } else {
                dirtyFlags |= 256L;
            }
        } else {
            addToFriendConfirmed = false;
        }

        // Friendship status is observed only once the confirmed branch is reached; a null vm or
        // status field compares unequal to NONE and hides the layout.
        if ((dirtyFlags & 512L) != 0L) {
            ObservableField vmFriendshipStatus = vm != null ? vm.friendshipStatus : null;
            this.updateRegistration(0, vmFriendshipStatus);
            if ((vmFriendshipStatus != null ? (FriendshipStatusType) vmFriendshipStatus.get() : null) != FriendshipStatusType.NONE) {
                layoutRootShown = false;
            }
        } else {
            layoutRootShown = false;
        }

        // The layout is visible only when showAddToFriend is false, addToFriendConfirmed is true
        // and the status is NONE. For example, show=false, confirmed=true, status=NONE gives
        // VISIBLE; changing the status to anything else, or show to true, gives GONE.
        if ((dirtyFlags & 55L) != 0L) {
            if (!addToFriendConfirmed) {
                layoutRootShown = false;
            }
            if (layoutRootShown) {
                dirtyFlags |= 2048L;
            } else {
                dirtyFlags |= 1024L;
            }
            if (!layoutRootShown) {
                layoutRootVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 55L) != 0L) {
            // Visibility is written only when a bit in mask 55 changed, so a profile-only change
            // leaves it as it was.
            this.layoutRoot.setVisibility(layoutRootVisibility);
        }

        if ((dirtyFlags & 32L) != 0) {
            // Listeners are attached only on a full invalidation; the image routes to position 2
            // (decline) and the text to position 1 (add friend).
            this.imageView.setOnClickListener(this.declineClickListener);
            this.textView.setOnClickListener(this.addFriendClickListener);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, headerText);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1:
                boolean vmJavaLangObjectNull = false;
                ChatPrivateVM vm = this.vm;
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {
                    Profile profile = vm.profile.get();
                    String id;
                    // A missing profile or id falls back to an empty string before the request,
                    // and the subscription hands emissions to a FriendshipOfferConsumer built with
                    // the vm.
                    if (profile == null || (id = profile.getId()) == null) {
                        id = "";
                    }
                    UserManager.instance.addFriend(id).subscribe(new FriendshipOfferConsumer(vm));
                }
                break;
            case 2:
                vmJavaLangObjectNull = false;
                vm = this.vm;
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {
                    // While field 2 is registered, this sets bit 4 through onFieldChange; the
                    // rebind then computes confirmed as false and hides the layout.
                    vm.addToFriendConfirmed.set(false);
                }
        }

    }
}
