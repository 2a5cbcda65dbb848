/*
 * Binds the private-chat header layout to a ChatPrivateVM. executeBindings copies the friend-menu
 * flag, the status text and the companion profile from the view model's observables into the menu
 * image, avatar, name and status views. Three click listeners send their clicks to onItemClick by
 * position. dirtyFlags is the shared state: setViewModel, invalidateAll and onFieldChange set bits
 * under the object lock, and executeBindings takes and clears them, so each pass rewrites only the
 * affected views. A click either resets navigation, opens a private call dialog after permission
 * checks, or queues the friend menu dialog.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.chat.AppState;
import app.dialog.ChatFriendMenuDialog;
import app.dialog.PrivateCallDialog;
import app.ui.handlers.FriendshipStatusChangeHandler;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.ChatPrivateVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ChatPrivateBinding9 extends ChatPrivateBinding8 implements PositionClickListener.Callback {

    /**
     * Maps the two layout ids that have no binding expression to slots 8 and 9 of the array from
     * mapBindings, so the constructor can pass those views to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatImageView avatarIcon;
    public final GlideImageView avatarImage;
    public final View.OnClickListener callClickListener;
    public final AppCompatImageView callButton;
    public final LinearLayout rootLayout;
    public final AppCompatTextView statusText;
    public final AppCompatImageView statusIcon;
    public final View.OnClickListener closeClickListener;
    public final AppCompatTextView nameText;
    public final View.OnClickListener friendshipClickListener;
    // Bits: 0 friendMenuHidden, 1 statusText, 2 profile, 3 view model, 4 full rebind
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.avatarLayout, 8);
        VIEW_IDS.put(R.id.infoLayout, 9);
    }

    /**
     * The array has 10 slots, one for each index from 0 to 9 that the private constructor reads.
     */
    public ChatPrivateBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ChatPrivateBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the avatar layout, an image view and the info layout.
        // localFieldCount 3 covers the observable ids 0 to 2 that executeBindings registers.
        super(bindingComponent, root, 3, (FrameLayout) bindings[8], (AppCompatImageView) bindings[7],
            (LinearLayout) bindings[9]);

        // Each view's lookup tag is cleared once the view is held in a field.
        this.imageView.setTag((Object) null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        this.avatarIcon = (AppCompatImageView) bindings[1];
        this.avatarIcon.setTag((Object) null);

        this.avatarImage = (GlideImageView) bindings[2];
        this.avatarImage.setTag((Object) null);

        this.statusIcon = (AppCompatImageView) bindings[3];
        this.statusIcon.setTag((Object) null);

        this.nameText = (AppCompatTextView) bindings[4];
        this.nameText.setTag((Object) null);

        this.statusText = (AppCompatTextView) bindings[5];
        this.statusText.setTag((Object) null);

        this.callButton = (AppCompatImageView) bindings[6];
        this.callButton.setTag((Object) null);

        // Storing the binding on the root view lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);

        // The position given to each listener is the case onItemClick switches on: 2 call, 3
        // friendship menu, 1 close.
        this.callClickListener = new PositionClickListener(this, 2);
        this.friendshipClickListener = new PositionClickListener(this, 3);
        this.closeClickListener = new PositionClickListener(this, 1);
        // The listeners are created before this full invalidation because the bind that follows
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Every branch does nothing while no view model is set.
        switch (position) {
            // Close clears the fragment navigation stack. The view model is checked but not
            // otherwise used.
            case 1:
                ChatPrivateVM privateVM = viewModel;
                if (privateVM != null) {
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            case 2:
                ChatPrivateVM privateVM2 = viewModel;
                if ((privateVM2 != null ? 1 : 0) != 0) {
                    // The call dialog opens only if the microphone and camera permissions are both
                    // already granted. If either is missing, control falls through to the toast,
                    // and neither permission is requested here.
                    RxPermissions audioPermissions = AppState.rxPermissions;
                    if (audioPermissions.isGranted("android.permission.RECORD_AUDIO")) {
                        RxPermissions cameraPermissions = AppState.rxPermissions;
                        if (cameraPermissions.isGranted("android.permission.CAMERA")) {
                            DialogManager dialogManager = DialogManager.INSTANCE;
                            Profile avatarProfile = privateVM2.profile.get();
                            String avatarUrl;
                            // A missing profile or URL becomes an empty string, and the user id
                            // below defaults the same way, so the dialog never receives null for
                            // either.
                            if (avatarProfile == null || (avatarUrl = avatarProfile.getAvatarUrl()) == null) {
                                avatarUrl = "";
                            }
                            String userId = "";
                            Profile profile = privateVM2.profile.get();
                            if (profile != null) {
                                String id = profile.getId();
                                if (id != null) {
                                    userId = id;
                                }
                            }
                            FragmentManager manager = dialogManager.getFragmentManager();
                            // With no fragment manager the method returns here, so the click is
                            // dropped without the toast or any dialog.
                            if (manager == null) {
                                return;
                            }
                            PrivateCallDialog dialog = new PrivateCallDialog();
                            dialog.setAvatarUrl(avatarUrl);
                            dialog.setUserId(userId);
                            dialog.showDialog(manager);
                            return;
                        }
                    }
                    // Reached only when a permission check fails, because the granted path always
                    // returns.
                    Context context = privateVM2.app;
                    Toast.makeText(context, context.getString(R.string.call_no_permissions), Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                ChatPrivateVM privateVM3 = viewModel;
                if (privateVM3 != null) {
                    FriendshipStatusType friendshipStatus = privateVM3.friendshipStatus.get();
                    DialogManager dialogManager2 = DialogManager.INSTANCE;
                    // A status that is not set yet is sent as NONE, so the menu dialog always gets
                    // a value.
                    if (friendshipStatus == null) {
                        friendshipStatus = FriendshipStatusType.NONE;
                    }
                    String companionId = "";
                    Profile profile = privateVM3.profile.get();
                    if (profile != null) {
                        String id = profile.getId();
                        if (id != null) {
                            companionId = id;
                        }
                    }
                    // The mute flag is copied as a primitive when the click happens, so an open
                    // dialog does not see later changes to it.
                    boolean menuFlag = privateVM3.isMuted;
                    // The handler is built around this view model and is set as the dialog's
                    // status-change callback.
                    FriendshipStatusChangeHandler handler = new FriendshipStatusChangeHandler(privateVM3);
                    ChatFriendMenuDialog dialog = new ChatFriendMenuDialog();
                    dialog.setFriendshipStatus(friendshipStatus);
                    dialog.setCompanionId(companionId);
                    dialog.setMuted(menuFlag);
                    dialog.onStatusChanged = handler;
                    // Unlike the call dialog, this dialog is queued through DialogManager rather
                    // than shown directly with a fragment manager.
                    dialogManager2.enqueue(dialog);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        boolean b;
        int b2;
        Profile profile;
        int c;
        String s;
        String screenName;
        String avatarUrl;
        long j;
        // The flags are read and cleared under the lock. A change that arrives while the views are
        // being written sets new bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatPrivateVM privateVM = viewModel;

        // Each mask joins bit 16 (full rebind) and bit 8 (view model) with one observable bit: 25
        // = 16+8+1 is the menu flag, 26 = 16+8+2 the status text, 28 = 16+8+4 the profile, and 31
        // covers any of them.
        if ((31L & j) != 0) {
            if ((25L & j) != 0) {
                // Registering under id 0, even with null, replaces what was watched before, so a
                // new view model stops updates from the old one's flag.
                ObservableBoolean flag = privateVM != null ? privateVM.friendMenuHidden : null;
                updateRegistration(0, flag);
                b = flag != null ? flag.get() : false;
                if ((25L & j) != 0) {
                    j |= b ? 256L : 128L;
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden friend menu keeps its
                // space but is not drawn. A missing view model counts as not hidden.
                b2 = b ? 4 : 0;
            } else {
                b2 = 0;
            }
            if ((26L & j) != 0) {
                ObservableField<String> statusField = privateVM != null ? privateVM.statusText : null;
                updateRegistration(1, statusField);

                if (statusField != null) {
                    s = statusField.get();
                } else s = null;
            } else s = null;

            if ((28L & j) != 0) {
                ObservableField<Profile> profileField = privateVM != null ? privateVM.profile : null;
                updateRegistration(2, profileField);

                if (profileField != null) {
                    profile = profileField.get();
                } else profile = null;

                Profile.OnlineStatus onlineStatus;
                if (profile != null) {
                    screenName = profile.getScreenName();
                    avatarUrl = profile.getAvatarUrl();
                    onlineStatus = profile.getOnlineStatus();
                } else {
                    screenName = null;
                    avatarUrl = null;
                    onlineStatus = null;
                }
                // Only ONLINE shows the status icon. c ends as 0 (VISIBLE) for ONLINE and as 4
                // (INVISIBLE) for any other status or for a missing profile.
                if (onlineStatus == Profile.OnlineStatus.ONLINE) {
                    c = 1;
                } else c = 0;

                if ((28L & j) != 0) {
                    j |= c != 0 ? 64L : 32L;
                }

                if (c != 0) {
                    c = 0;
                } else c = 4;
            } else {
                c = 0;
                screenName = null;
                avatarUrl = null;
            }
        } else {
            c = 0;
            s = null;
            b2 = 0;
            screenName = null;
            avatarUrl = null;
        }
        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((16L & j) != 0) {
            this.imageView.setOnClickListener(this.friendshipClickListener);
            this.avatarIcon.setOnClickListener(this.closeClickListener);
            this.callButton.setOnClickListener(this.callClickListener);
        }
        if ((25L & j) != 0) {
            this.imageView.setVisibility(b2);
        }
        // Name, avatar and status icon all come from the same profile, so they are rewritten
        // together whenever the profile field or the view model changes.
        if ((28L & j) != 0) {
            GlideImageView.loadImage(this.avatarImage, avatarUrl, false, true);
            this.statusIcon.setVisibility(c);
            TextViewBindingAdapter.setText(this.nameText, screenName);
        }
        if ((26L & j) != 0) {
            TextViewBindingAdapter.setText(this.statusText, s);
        }
    }

    /**
     * Returns true until the first bind, because dirtyFlags starts at -1 and invalidateAll sets
     * bit 16.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Setting bit 16 alone gives a full bind because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Ids 0, 1 and 2 are the registrations for the menu flag, the status text and the profile.
     * Only field id 0, the whole-value change an ObservableField reports, marks the matching bit.
     * Returning false means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) break;
                synchronized (this) {
                     this.dirtyFlags = 0x01L | this.dirtyFlags;
                }
                return true;
            case 1:
                if (fieldId != 0) break;
                synchronized (this) {
                     this.dirtyFlags = 0x02L | this.dirtyFlags;
                }
                return true;
            case 2:
                if (fieldId != 0) break;
                synchronized (this) {
                     this.dirtyFlags = 0x04L | this.dirtyFlags;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set;
        // Only variable id 23 is accepted. Any other id returns false and leaves the binding as it
        // is.
        if (23 == variableId) {
            setViewModel((ChatPrivateVM) variable);
            set = true;
        } else set = false;
        return set;
    }

    @Override
    public void setViewModel(ChatPrivateVM viewModel) {
        // Bit 8 makes all three observable sections re-read from the new view model on the next
        // pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = 0x08L | this.dirtyFlags;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
