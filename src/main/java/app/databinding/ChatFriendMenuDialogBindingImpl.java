/*
 * Binds a friend menu dialog to a ChatFriendMenuDialogVM. The view model's isMenuLoading
 * ObservableBoolean is observed on slot 0 and swaps which of the action and remove buttons is
 * visible. Its isReportable flag picks the mute or unmute label. Changes set dirty bits under this
 * object's lock: 1 when loading changes, 2 when the view model is set, and 4 for a full
 * invalidate. executeBindings() reads and clears those bits and updates only the views whose mask
 * matches. Five position-tagged listeners send clicks to onItemClick, which reads the view model
 * at click time and calls UserManager for the friendship, unfriend, block and clear actions, or
 * the ChatRepository request client for mute.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.server.model.MuteBody;
import com.dravanex.viewmodel.ChatFriendMenuDialogVM;

import app.chat.BaseManager;
import app.chat.BaseResponseListenerConsumer;
import app.chat.ChatRepository;
import app.chat.UserManager;
import app.network.ApiClient;
import app.ui.click.PositionClickListener;
import app.ui.handlers.ChatFriendMenuCloseAction;
import app.ui.handlers.ChatFriendMenuConsumer;
import app.ui.handlers.ChatMuteToggleAction;
import app.ui.handlers.FriendMenuAcceptHandler;
import app.ui.handlers.FriendMenuOfferHandler;
import app.ui.handlers.FriendshipResetAction;
import app.ui.handlers.FriendshipResetBlockAction;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

public class ChatFriendMenuDialogBindingImpl extends ChatFriendMenuDialogBinding implements PositionClickListener.Callback {

    public final FrameLayout mFrame;
    public final View.OnClickListener mCallbackClear;
    public final View.OnClickListener mCallbackBlock;
    public final View.OnClickListener mCallbackMute;
    public final View.OnClickListener mCallbackFriend;
    public final View.OnClickListener mCallbackUnfriend;

    /**
     * invalidateAll() overwrites this in the constructor, so the first executeBindings() sees only
     * bit 4.
     */
    public long mDirtyFlags = -1L;

    public ChatFriendMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root into six slots; slot 0 is the frame and slots 1 to 5 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ChatFriendMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings() uses for
        // isMenuLoading.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.mActionButton.setTag(null);
        this.mMessageButton.setTag(null);
        this.mFrame = (FrameLayout) bindings[0];
        this.mFrame.setTag(null);
        this.mMuteText.setTag(null);
        this.mBlockButton.setTag(null);
        this.mRemoveButton.setTag(null);
        // The root carries this binding under R.id.dataBinding after the view tags are cleared.
        root.setTag(R.id.dataBinding, this);
        // executeBindings() wires these positions as follows: 1 to the action button, 2 to the
        // message button, 3 to block, 4 to the mute text and 5 to the remove button.
        this.mCallbackClear = new PositionClickListener(this, 5);
        this.mCallbackBlock = new PositionClickListener(this, 3);
        this.mCallbackMute = new PositionClickListener(this, 4);
        this.mCallbackFriend = new PositionClickListener(this, 1);
        this.mCallbackUnfriend = new PositionClickListener(this, 2);
        // Called last so the bit-4 pass can attach the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 4 alone makes executeBindings() redo every update.
            this.mDirtyFlags = 4;
        }
        // Only schedules executeBindings(); nothing is drawn here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 4, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; other ids return false and leave the binding unchanged.
        if (23 == variableId) {
            setViewModel((ChatFriendMenuDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatFriendMenuDialogVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 matches both mask 7 and mask 6, so a new view model refreshes the button
            // visibility and the mute label.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isMenuLoading object passed to updateRegistration in
        // executeBindings(). Other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsMenuLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelIsMenuLoading(ObservableBoolean ViewModelIsMenuLoading, int fieldId) {
        // Only field id 0 sets bit 1 and reports a change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock so a change made during the pass is
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatFriendMenuDialogVM viewModel = this.viewModel;
        boolean viewModelIsReportable = false;
        String viewModelIsReportableMuteText = null;
        ObservableBoolean viewModelIsMenuLoading = null;
        boolean viewModelIsMenuLoading1 = false;
        int viewModelIsMenuLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsMenuLoadingViewVISIBLEViewGONE = 0;
        // Mask 7 is bits 1, 2 and 4, so a loading change, a new view model or a full invalidate
        // re-reads isMenuLoading.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelIsMenuLoading = viewModel.isMenuLoading;
            }
            // Moves the slot-0 observer to the current isMenuLoading; with a null view model, null
            // is registered.
            updateRegistration(0, viewModelIsMenuLoading);
            if (viewModelIsMenuLoading != null) {
                viewModelIsMenuLoading1 = viewModelIsMenuLoading.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelIsMenuLoading1) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 128;
                }
            }

            // The two values always differ. For example, with loading true the action button is
            // GONE and the remove button VISIBLE; with a null view model loading is false, giving
            // the reverse.
            viewModelIsMenuLoadingViewGONEViewVISIBLE = viewModelIsMenuLoading1 ? View.GONE : View.VISIBLE;
            viewModelIsMenuLoadingViewVISIBLEViewGONE = viewModelIsMenuLoading1 ? View.VISIBLE : View.GONE;
        }
        // Mask 6 leaves out bit 1, so a loading change alone does not recompute the label. Because
        // isReportable is read as a plain field, changing it takes effect only after setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 6L) != 0) {
            if (viewModel != null) {
                viewModelIsReportable = viewModel.isReportable;
            }
            if ((dirtyFlags & 6L) != 0) {
                if (viewModelIsReportable) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }

            // A true isReportable picks chat_private_menu_unmute and a false one picks
            // chat_private_menu_mute, resolved through mMuteText's resources.
            viewModelIsReportableMuteText = mMuteText.getResources().getString(viewModelIsReportable ? R.string.chat_private_menu_unmute : R.string.chat_private_menu_mute);
        }
        // The listeners are attached only on bit 4. Note that mMessageButton gets position 2,
        // which calls unfriend in onItemClick.
        if ((dirtyFlags & 4L) != 0) {
            this.mActionButton.setOnClickListener(this.mCallbackFriend);
            this.mMessageButton.setOnClickListener(this.mCallbackUnfriend);
            this.mMuteText.setOnClickListener(this.mCallbackMute);
            this.mBlockButton.setOnClickListener(this.mCallbackBlock);
            this.mRemoveButton.setOnClickListener(this.mCallbackClear);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.mActionButton.setVisibility(viewModelIsMenuLoadingViewGONEViewVISIBLE);
            this.mRemoveButton.setVisibility(viewModelIsMenuLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 6L) != 0) {
            // The label is written only when mask 6 matched, which is the same pass in which it
            // was computed.
            TextViewBindingAdapter.setText(this.mMuteText, viewModelIsReportableMuteText);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        if (position == 1) {
            ChatFriendMenuDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                // The status is read from the view model when the click happens, not when the
                // views were bound.
                FriendshipStatusType friendshipStatus = callbackViewModel.friendshipStatus;
                int statusCase;
                if (friendshipStatus == null) {
                    // A null status becomes -1 and, like 0, falls through to the return below
                    // without any request.
                    statusCase = -1;
                } else {
                    // REQUESTED is accepted, ACCEPTED and OFFERED are reset; NONE maps to 0.
                    switch (friendshipStatus) {
                        case REQUESTED: statusCase = 1; break;
                        case ACCEPTED: statusCase = 2; break;
                        case OFFERED: statusCase = 3; break;
                        default: statusCase = 0;
                    }
                }
                Single<Friendship> single;
                Consumer consumer;
                // For example, ACCEPTED gives statusCase 2, which calls resetFriendship with
                // FriendMenuOfferHandler as the success handler.
                if (statusCase == 1) {
                    single = UserManager.instance.requestFriendship(callbackViewModel.userId);
                    consumer = new FriendMenuAcceptHandler(callbackViewModel);
                } else if (statusCase == 2) {
                    single = UserManager.instance.resetFriendship(callbackViewModel.userId);
                    consumer = new FriendMenuOfferHandler(callbackViewModel);
                } else if (statusCase == 3) {
                    single = UserManager.instance.resetFriendship(callbackViewModel.userId);
                    // For OFFERED the Friendship result is ignored, and only FriendshipResetAction
                    // is invoked.
                    consumer = result -> new FriendshipResetAction(callbackViewModel).invoke();
                } else {
                    return;
                }
                // Errors go to Functions.emptyConsumer, so a failed request leaves the dialog
                // unchanged.
                single.subscribe(consumer, Functions.emptyConsumer());
            }
        } else if (position == 2) {
            ChatFriendMenuDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                // Position 2, from the message button, unfriends the user and passes a
                // ChatFriendMenuConsumer built from the view model as the callback.
                UserManager.instance.unfriend(callbackViewModel.userId, new ChatFriendMenuConsumer(callbackViewModel));
            }
        } else if (position == 3) {
            ChatFriendMenuDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                // Position 3 blocks the user; FriendshipResetBlockAction receives the view model.
                UserManager.instance.block(callbackViewModel.userId, new FriendshipResetBlockAction(callbackViewModel));
            }
        } else if (position == 4) {
            ChatFriendMenuDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                // The ChatRepository singleton is used through its BaseManager type to get the
                // ApiClient that sends the mute request.
                BaseManager manager = ChatRepository.INSTANCE;
                String userId = callbackViewModel.userId;
                // The request asks for the opposite of isReportable, which matches the label
                // executeBindings() chose.
                boolean mute = !callbackViewModel.isReportable;
                ChatMuteToggleAction listener = new ChatMuteToggleAction(callbackViewModel);
                ApiClient apiClient = manager.getRequestManager();
                // The setMute call is wrapped by requestWithToken, and its response goes to
                // BaseResponseListenerConsumer, which holds the ChatMuteToggleAction. For example,
                // isReportable true sends mute false.
                apiClient.requestWithToken(apiClient.service.setMute(userId, new MuteBody(mute))).subscribe(new BaseResponseListenerConsumer(listener));
            }
        } else if (position == 5) {
            ChatFriendMenuDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                // Position 5, from the remove button, clears the chat, with
                // ChatFriendMenuCloseAction as the callback.
                UserManager.instance.clearChat(callbackViewModel.userId, new ChatFriendMenuCloseAction(callbackViewModel));
            }
        }
    }
}
