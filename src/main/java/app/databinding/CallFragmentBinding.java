/*
 * Binds a CallVM view model to the views of the call screen and turns clicks on those views into
 * view-model, stream and network actions. Observable fields of the view model are tracked in 22
 * numbered slots. A change in slot n sets bit 1<<n in dirtyFlags through onFieldChange, setting
 * the view model sets bit 0x400000, and invalidateAll sets bit 0x800000. executeBindings snapshots
 * and clears those bits, recomputes only the values whose bits are set and pushes them into the
 * views, while two inverse listeners carry the chat input's text and focus back into the view
 * model. Each click listener is a PositionClickListener with a fixed number that onItemClick
 * switches on.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvanix.fpwcsapi.session.Stream;
import com.dravanex.model.server.model.call.MessageBody;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.view.views.NoTouchRecyclerView;
import com.dravanex.view.views.SnapShotSurfaceRenderer;
import com.dravanex.view.views.TimerNoCoinsView;
import com.dravanex.viewmodel.CallVM;

import app.chat.BaseManager;
import app.chat.CallManager;
import app.chat.CallMessageConsumer;
import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.chat.UserManager;
import app.dialog.BlockReportDialog;
import app.network.ApiClient;
import app.binding.BindingAdapters;
import app.notifications.swipe.ChatItemAnimator;
import app.notifications.swipe.FocusChangeListener;
import app.ui.adapter.ChatMessageAdapter;
import app.ui.click.PositionClickListener;
import app.ui.fragments.ChatGiftsDialog;
import app.ui.handlers.CallFriendRequestConsumer;
import app.ui.handlers.CallFriendRequestHandler;
import app.ui.handlers.CallFriendshipNoneConsumer;
import app.ui.handlers.CallSendTextAction;

import io.reactivex.internal.functions.Functions;

import org.webrtc.SurfaceViewRenderer;

/**
 * Implementing PositionClickListener.Callback lets all eight click listeners route into the single
 * onItemClick method, each identified by the number it was created with.
 */
public class CallFragmentBinding extends CallBinding implements PositionClickListener.Callback {

    /**
     * Maps the ids of three views that are looked up by id to slots 30, 31 and 32 of the array
     * mapBindings fills. The constructor casts those slots to the scroll view, the snapshot
     * renderer and the frame layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dravanex.R.id.callContainer, 30);
        sViewsWithIds.put(com.dravanex.R.id.remoteRenderer, 31);
        sViewsWithIds.put(com.dravanex.R.id.localRendererContainer, 32);
    }

    /**
     * Writes the text of the chat input back into the view model.
     */
    public InverseBindingListener chatInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in chatInput. The text is copied as a String, so
            // messageText holds a String and not the editable buffer; with no view model or no
            // messageText field, the change is dropped.
            String text = TextViewBindingAdapter.getTextString(chatInput);
            CallVM vm = viewModel;
            if (vm != null) {
                ObservableField<String> messageText = vm.messageText;
                if (messageText != null) {
                    // executeBindings also pushes messageText back into chatInput, so this two-way
                    // link relies on the text setter skipping text that has not changed.
                    messageText.set(text);
                }
            }
        }
    };
    /**
     * Writes the focus state of the chat input back into the view model.
     */
    public InverseBindingListener chatInputFocusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            View view = chatInput;
            // hasFocus is read when the focus listener fires, so the value written is the focus
            // state after the change.
            boolean hasFocus = view.hasFocus();
            CallVM vm = viewModel;
            if (vm != null) {
                ObservableBoolean isChatFocused = vm.isChatFocused;
                if (isChatFocused != null) {
                    // executeBindings requests or clears chatInput's focus from isChatFocused, and
                    // ObservableBoolean only notifies when the value differs, so writing the same
                    // value back ends the round trip.
                    isChatFocused.set(hasFocus);
                }
            }
        }
    };
    /**
     * Pending-change bits: bits 0 to 21 are the observable slots, 0x400000 is the view model and
     * 0x800000 is a full rebind; higher bits are only ever set on a local copy inside
     * executeBindings. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x800000, and every later write happens under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleText;
    public final LinearLayout statusLayout;
    public final CardView microphoneCard;
    public final AppCompatImageView microphoneIcon;
    public final TimerNoCoinsView timerView;
    public final AppCompatTextView timerText;
    public final NoTouchRecyclerView messagesList;
    public final AppCompatImageView sendIcon;
    public final LinearLayout inviteLayout;
    public final AppCompatTextView inviteMessageText;
    public final AppCompatImageView declineInviteButton;
    public final AppCompatTextView acceptInviteButton;
    public final LinearLayout userLayout;
    public final AppCompatImageView partnerIcon;
    public final AppCompatTextView partnerLabel;
    public final GlideImageView partnerAvatar;
    public final AppCompatTextView partnerNameText;
    public final GlideImageView partnerPhoto;
    /**
     * Click listener numbers as handled in onItemClick: report 1, microphone 2, options 3, send 4,
     * decline 5, accept 6, add friend 7 and gifts 8.
     */
    public final View.OnClickListener sendClick;
    public final View.OnClickListener declineInviteClick;
    public final View.OnClickListener microphoneClick;
    public final View.OnClickListener optionsClick;
    public final View.OnClickListener giftsClick;
    public final View.OnClickListener reportClick;
    public final View.OnClickListener acceptInviteClick;
    public final View.OnClickListener addFriendClick;

    /**
     * mapBindings walks the inflated tree under root and fills a 33-slot array: tagged views go to
     * their tag index, and the three id-only views go to the slots given by sViewsWithIds.
     */
    public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private CallFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed up is the number of observable slots, matching the cases of onFieldChange.
        // The remaining arguments hand the parent class the views it exposes as fields, taken from
        // fixed slots of the array.
        super(bindingComponent, root, 22, (AppCompatImageView) bindings[28], (CardView) bindings[11], (FrameLayout) bindings[2],
                (NestedScrollView) bindings[30], (AppCompatEditText) bindings[21], (CardView) bindings[22], (AppCompatImageView) bindings[29],
                (CardView) bindings[20], (SurfaceViewRenderer) bindings[13], (FrameLayout) bindings[32], (RelativeLayout) bindings[12],
                (LinearLayout) bindings[1], (SnapShotSurfaceRenderer) bindings[31], (LinearLayout) bindings[6]);
        // Clearing the tags removes the binding markers mapBindings used, leaving the views' tags
        // free.
        this.avatarImage.setTag(null);
        this.localVideoCard.setTag(null);
        this.localVideoContainer.setTag(null);
        this.chatInput.setTag(null);
        this.chatCard.setTag(null);
        this.muteImage.setTag(null);
        this.screenShareCard.setTag(null);
        this.remoteRenderer.setTag(null);
        // Slot 0 of the mapped array is the root of the layout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[14];
        this.statusLayout.setTag(null);
        this.microphoneCard = (CardView) bindings[15];
        this.microphoneCard.setTag(null);
        this.microphoneIcon = (AppCompatImageView) bindings[16];
        this.microphoneIcon.setTag(null);
        this.timerView = (TimerNoCoinsView) bindings[17];
        this.timerView.setTag(null);
        this.timerText = (AppCompatTextView) bindings[18];
        this.timerText.setTag(null);
        this.messagesList = (NoTouchRecyclerView) bindings[19];
        this.messagesList.setTag(null);
        this.sendIcon = (AppCompatImageView) bindings[23];
        this.sendIcon.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[24];
        this.inviteLayout.setTag(null);
        this.inviteMessageText = (AppCompatTextView) bindings[25];
        this.inviteMessageText.setTag(null);
        this.declineInviteButton = (AppCompatImageView) bindings[26];
        this.declineInviteButton.setTag(null);
        this.acceptInviteButton = (AppCompatTextView) bindings[27];
        this.acceptInviteButton.setTag(null);
        this.userLayout = (LinearLayout) bindings[3];
        this.userLayout.setTag(null);
        this.partnerIcon = (AppCompatImageView) bindings[4];
        this.partnerIcon.setTag(null);
        this.partnerLabel = (AppCompatTextView) bindings[5];
        this.partnerLabel.setTag(null);
        this.partnerAvatar = (GlideImageView) bindings[7];
        this.partnerAvatar.setTag(null);
        this.partnerNameText = (AppCompatTextView) bindings[8];
        this.partnerNameText.setTag(null);
        this.partnerPhoto = (GlideImageView) bindings[9];
        this.partnerPhoto.setTag(null);
        this.controlsLayout.setTag(null);
        this.participantsLayout.setTag(null);
        this.sidebarLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a later lookup on the
        // same view return this instance instead of binding it again.
        root.setTag(com.dravanex.R.id.dataBinding, this);
        // These numbers must match the cases in onItemClick; changing one without the other sends
        // a click to the wrong action.
        this.sendClick = new PositionClickListener(this, 4);
        this.declineInviteClick = new PositionClickListener(this, 5);
        this.microphoneClick = new PositionClickListener(this, 2);
        this.optionsClick = new PositionClickListener(this, 3);
        this.giftsClick = new PositionClickListener(this, 8);
        this.reportClick = new PositionClickListener(this, 1);
        this.acceptInviteClick = new PositionClickListener(this, 6);
        this.addFriendClick = new PositionClickListener(this, 7);
        // Sets the full-rebind bit and schedules executeBindings, and on that pass the click,
        // focus and text listeners are installed.
        invalidateAll();
    }

    /**
     * Handles a click on one of the bound views.
     *
     * @param sourceId the id the listener of the clicked view was created with
     * @param view     the clicked view
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads viewModel once into a local and does nothing when it is null, so clicks
        // that arrive before setVariable are ignored.
        switch (sourceId) {
            case 1: {
                CallVM vm = viewModel;
                if (vm != null) {
                    String sessionId = vm.sessionId;
                    // The dialog is not shown directly but queued on DialogManager, carrying the
                    // call's session id.
                    BlockReportDialog dialog = new BlockReportDialog();
                    dialog.setSessionId(sessionId);
                    DialogManager.INSTANCE.enqueue(dialog);
                }
                break;
            }
            case 2: {
                CallVM vm = viewModel;
                if (vm != null) {
                    // With no local stream, neither the audio nor the icon state changes.
                    Stream stream = vm.localStream;
                    if (stream == null) {
                        break;
                    }
                    // The toggle follows the stream's own mute state: muted audio is unmuted, and
                    // otherwise it is muted.
                    if (stream.isAudioMuted()) {
                        stream.unmuteAudio();
                    } else {
                        stream.muteAudio();
                    }
                    ObservableBoolean isMicEnabled = vm.isMicEnabled;
                    // isMicEnabled is inverted rather than read back from the stream. Its change
                    // sets slot 10, and executeBindings then swaps between the microphone icon and
                    // the muted icon.
                    isMicEnabled.set(!isMicEnabled.get());
                }
                break;
            }
            case 3:
                // no action is bound to this view
                break;
            case 4: {
                CallVM vm = viewModel;
                if (vm != null) {
                    // The send view has two roles: while the chat is focused it sends the typed
                    // text, and otherwise it leaves the call. A focused chat with null or empty
                    // text does nothing.
                    if (vm.isChatFocused.get()) {
                        CharSequence text = vm.messageText.get();
                        if (text != null && text.length() != 0) {
                            FragmentNavigator.INSTANCE.hideKeyboard();
                            BaseManager callManager = CallManager.INSTANCE;
                            String sessionId = vm.sessionId;
                            // The text is read again for the request and flattened, so "see\nyou"
                            // is sent as "see you".
                            String message = vm.messageText.get();
                            // the message is sent as a single line
                            String body = message == null ? null : message.replace("\n", " ");
                            CallSendTextAction listener = new CallSendTextAction(vm);
                            ApiClient apiClient = callManager.getRequestManager();
                            // The input is cleared before the request so the next message can be
                            // typed at once; message still holds the unedited text for the error
                            // path.
                            vm.messageText.set("");
                            // When the request fails, the text is put back into an empty input.
                            apiClient.requestWithToken(apiClient.service.sendMessage(sessionId, new MessageBody(body)))
                                    .subscribe(new CallMessageConsumer(listener), error -> {
                                        // Text is restored only into an empty input, which keeps
                                        // anything typed while the request was running. The
                                        // restored text is the original, with its newlines.
                                        String current = vm.messageText.get();
                                        if (current == null || current.isEmpty()) {
                                            vm.messageText.set(message);
                                        }
                                    });
                        }
                        break;
                    }
                    // Reached only when the chat is not focused.
                    vm.leaveCall();
                }
                break;
            }
            case 5: {
                CallVM vm = viewModel;
                if (vm != null) {
                    Profile profile = vm.userModel;
                    if (profile == null) {
                        break;
                    }
                    // Only a success reaches CallFriendshipNoneConsumer; errors go to an empty
                    // consumer and are dropped.
                    UserManager.instance.declineFriendRequest(profile.getId()).subscribe(new CallFriendshipNoneConsumer(vm), Functions.emptyConsumer());
                }
                break;
            }
            case 6: {
                CallVM vm = viewModel;
                if (vm != null) {
                    Profile profile = vm.userModel;
                    if (profile == null) {
                        break;
                    }
                    // As with decline, only a success is handled, here by
                    // CallFriendRequestHandler, and errors are dropped.
                    UserManager.instance.acceptFriendRequest(profile.getId()).subscribe(new CallFriendRequestHandler(vm), Functions.emptyConsumer());
                }
                break;
            }
            case 7: {
                CallVM vm = viewModel;
                if (vm != null) {
                    // The add-friend button is disabled first, even when userModel is null and no
                    // request follows. Through slot 20, executeBindings then calls
                    // setEnabled(false) on avatarImage.
                    vm.isAddFriendEnabled.set(false);
                    vm.onAddFriendClick();
                    Profile profile = vm.userModel;
                    if (profile == null) {
                        break;
                    }
                    // Only a success reaches CallFriendRequestConsumer; errors go to an empty
                    // consumer.
                    UserManager.instance.requestFriendship(profile.getId()).subscribe(new CallFriendRequestConsumer(vm), Functions.emptyConsumer());
                }
                break;
            }
            case 8: {
                CallVM vm = viewModel;
                if (vm != null) {
                    String sessionId = vm.sessionId;
                    ChatGiftsDialog dialog = new ChatGiftsDialog();
                    dialog.setSessionId(sessionId);
                    // Queued the same way as the report dialog, but as a ChatGiftsDialog with the
                    // session id.
                    DialogManager.INSTANCE.enqueue(dialog);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallVM vm = viewModel;
        int friendInfoVisibility;
        String partnerPhotoUrl;
        int minutePrice;
        Drawable sendIconDrawable;
        String partnerInfo;
        Drawable userBackground;
        boolean hasMessage;
        int videoVisibility;
        Drawable addFriendDrawable;
        Drawable microphoneDrawable;
        String partnerAvatarUrl;
        ObservableBoolean continueTimer;
        boolean addFriendAvailable;
        int chatFocusedVisibility;
        String timerHint;
        ObservableField<TimerNoCoinsView.TimerState> timerState;
        String messageText;
        boolean addFriendEnabled;
        Animation viewsInAnimation140;
        Animation viewsInAnimation70;
        int chatInputTextColor;
        String title;
        Animation currentAnimation;
        String inviteMessage;
        int startTimerValue;
        Animation friendInviteAnimation;
        boolean friendInfoVisible;
        TimerNoCoinsView.TimerListener timerListener;
        Animation viewsInAnimation;
        ChatItemAnimator itemAnimator;
        ObservableBoolean isChatFocused;
        boolean chatFocused;
        ObservableBoolean isFriendInfoVisible;
        ChatMessageAdapter messagesAdapter;
        int statusVisibility;
        // 0xffffff covers the 24 bits that can be set from outside this method. If none is set,
        // every value below keeps its default and no view setter runs, since each later check
        // needs one of those bits or a bit set inside this branch.
        if ((dirtyFlags & 0xffffffL) != 0L) {
            // Each mask is the value's own slot bit plus 0xc00000, the view-model and full-rebind
            // bits. For example, 0xc00001 is slot 0 (startTimerValue), 0x400000 or 0x800000.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                ObservableInt startTimerField = vm != null ? vm.startTimerValue : null;
                // updateRegistration ties slot 0 to this observable, or detaches it when null, so
                // later changes to it reach onFieldChange with localFieldId 0.
                updateRegistration(0, startTimerField);
                startTimerValue = startTimerField != null ? startTimerField.get() : 0;
            } else {
                startTimerValue = 0;
            }
            // These six values are plain fields of the view model, not observables, so they are
            // read only when the view model changes or a full rebind is pending.
            if ((dirtyFlags & 0xc00000L) != 0L && vm != null) {
                itemAnimator = vm.itemAnimator;
                viewsInAnimation = vm.viewsInAnimation;
                messagesAdapter = vm.messagesAdapter;
                timerListener = vm.timerListener;
                viewsInAnimation70 = vm.viewsInAnimation70;
                viewsInAnimation140 = vm.viewsInAnimation140;
            } else {
                viewsInAnimation = null;
                messagesAdapter = null;
                viewsInAnimation140 = null;
                timerListener = null;
                itemAnimator = null;
                viewsInAnimation70 = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                ObservableField<String> titleField = vm != null ? vm.title : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            long friendInfoFlags = dirtyFlags & 0xc00004L;
            if (friendInfoFlags != 0L) {
                isFriendInfoVisible = vm != null ? vm.isFriendInfoVisible : null;
                updateRegistration(2, isFriendInfoVisible);
                // The bits ORed in below record which way a condition went, on the local copy
                // only; later steps of this method test some of them to know an earlier outcome.
                friendInfoVisible = isFriendInfoVisible != null && isFriendInfoVisible.get();
                if (friendInfoFlags != 0L) {
                    dirtyFlags |= friendInfoVisible ? 0x80000000L : 0x40000000L;
                }
                // Visibility constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE, so a hidden invite
                // layout gives up its space.
                friendInfoVisibility = friendInfoVisible ? 0 : 8;
            } else {
                friendInfoVisible = false;
                isFriendInfoVisible = null;
                friendInfoVisibility = 0;
            }
            long videoFlags = dirtyFlags & 0xc00008L;
            if (videoFlags != 0L) {
                ObservableBoolean isVideoOn = vm != null ? vm.isVideoOn : null;
                updateRegistration(3, isVideoOn);
                boolean videoOn = isVideoOn != null && isVideoOn.get();
                if (videoFlags != 0L) {
                    dirtyFlags |= videoOn ? 0x20000000L : 0x10000000L;
                }
                // Video that is off uses 4, INVISIBLE, so localVideoContainer keeps its space in
                // the layout.
                videoVisibility = videoOn ? 0 : 4;
            } else {
                videoVisibility = 0;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                ObservableField<Animation> currentAnimationField = vm != null ? vm.currentAnimation : null;
                updateRegistration(4, currentAnimationField);
                currentAnimation = currentAnimationField != null ? currentAnimationField.get() : null;
            } else {
                currentAnimation = null;
            }
            long friendRequestFlags = dirtyFlags & 0xc00020L;
            if (friendRequestFlags != 0L) {
                ObservableBoolean isFriendRequested = vm != null ? vm.isFriendRequested : null;
                updateRegistration(5, isFriendRequested);
                boolean friendRequested = isFriendRequested != null && isFriendRequested.get();
                if (friendRequestFlags != 0L) {
                    dirtyFlags |= friendRequested ? 0x20000000000L : 0x10000000000L;
                }
                // The drawable is loaded with avatarImage's context because it becomes that view's
                // image.
                addFriendDrawable = AppCompatResources.getDrawable(avatarImage.getContext(),
                        friendRequested ? com.dravanex.R.drawable.bg_added_friend_btn : com.dravanex.R.drawable.bg_add_friend_btn);
            } else {
                addFriendDrawable = null;
            }
            // Slot 2 (isFriendInfoVisible) is part of this mask because the add-friend visibility
            // computed later combines both values.
            long addFriendAvailableFlags = dirtyFlags & 0xc00044L;
            if (addFriendAvailableFlags != 0L) {
                ObservableBoolean isAddFriendAvailable = vm != null ? vm.isAddFriendAvailable : null;
                updateRegistration(6, isAddFriendAvailable);
                addFriendAvailable = isAddFriendAvailable != null && isAddFriendAvailable.get();
                if (addFriendAvailableFlags != 0L) {
                    // 0x800000000000 marks the available case; only then does a later step read
                    // isFriendInfoVisible.
                    dirtyFlags |= addFriendAvailable ? 0x800000000000L : 0x400000000000L;
                }
            } else {
                addFriendAvailable = false;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                ObservableField<String> partnerNameField = vm != null ? vm.partnerName : null;
                updateRegistration(7, partnerNameField);
                String partnerName = partnerNameField != null ? partnerNameField.get() : null;
                // The invite text is the call_screen_invite_message resource formatted with the
                // partner's name.
                inviteMessage = String.format(inviteMessageText.getResources().getString(com.dravanex.R.string.call_screen_invite_message), partnerName);
            } else {
                inviteMessage = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                ObservableField<Animation> friendInviteAnimationField = vm != null ? vm.friendInviteAnimation : null;
                updateRegistration(8, friendInviteAnimationField);
                friendInviteAnimation = friendInviteAnimationField != null ? friendInviteAnimationField.get() : null;
            } else {
                friendInviteAnimation = null;
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                // continueTimer is later handed to timerView as the observable itself, not its
                // current value.
                continueTimer = vm != null ? vm.continueTimer : null;
                updateRegistration(9, continueTimer);
            } else {
                continueTimer = null;
            }
            long microphoneFlags = dirtyFlags & 0xc00400L;
            if (microphoneFlags != 0L) {
                ObservableBoolean isMicEnabled = vm != null ? vm.isMicEnabled : null;
                updateRegistration(10, isMicEnabled);
                boolean micEnabled = isMicEnabled != null && isMicEnabled.get();
                if (microphoneFlags != 0L) {
                    dirtyFlags |= micEnabled ? 0x2000000000L : 0x1000000000L;
                }
                // true shows ic_microphone and false shows ic_micro_muted.
                microphoneDrawable = AppCompatResources.getDrawable(microphoneIcon.getContext(),
                        micEnabled ? com.dravanex.R.drawable.ic_microphone : com.dravanex.R.drawable.ic_micro_muted);
            } else {
                microphoneDrawable = null;
            }
            if ((dirtyFlags & 0xc00800L) != 0L) {
                ObservableField<String> timerHintField = vm != null ? vm.timerHint : null;
                updateRegistration(11, timerHintField);
                timerHint = timerHintField != null ? timerHintField.get() : null;
            } else {
                timerHint = null;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                ObservableField<String> partnerPhotoField = vm != null ? vm.partnerPhotoUrl : null;
                updateRegistration(12, partnerPhotoField);
                partnerPhotoUrl = partnerPhotoField != null ? partnerPhotoField.get() : null;
            } else {
                partnerPhotoUrl = null;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                ObservableField<String> partnerAvatarField = vm != null ? vm.partnerAvatarUrl : null;
                updateRegistration(13, partnerAvatarField);
                partnerAvatarUrl = partnerAvatarField != null ? partnerAvatarField.get() : null;
            } else {
                partnerAvatarUrl = null;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                ObservableInt minutePriceField = vm != null ? vm.minutePrice : null;
                updateRegistration(14, minutePriceField);
                minutePrice = minutePriceField != null ? minutePriceField.get() : 0;
            } else {
                minutePrice = 0;
            }
            // Slot 2 is in this mask because the gifts visibility needs chatFocused together with
            // isFriendInfoVisible, so a change in either recomputes it.
            if ((dirtyFlags & 0xc08004L) != 0L) {
                isChatFocused = vm != null ? vm.isChatFocused : null;
                updateRegistration(15, isChatFocused);
                chatFocused = isChatFocused != null && isChatFocused.get();
                // The drawable, colour and visibility below depend on chat focus alone, so a
                // change in slot 2 by itself does not recompute them.
                if ((dirtyFlags & 0xc08000L) != 0L) {
                    if (chatFocused) {
                        dirtyFlags |= 0x2000000L | 0x8000000000L | 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x4000000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0xc08004L) != 0L) {
                    // 0x4000000 marks an unfocused chat; a later step reads isFriendInfoVisible
                    // only in that case.
                    dirtyFlags |= chatFocused ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xc08000L) != 0L) {
                    // Focused shows ic_arrow_up and unfocused shows ic_exit, matching the
                    // send-or-leave choice in onItemClick.
                    sendIconDrawable = AppCompatResources.getDrawable(sendIcon.getContext(),
                            chatFocused ? com.dravanex.R.drawable.ic_arrow_up : com.dravanex.R.drawable.ic_exit);
                    chatInputTextColor = ViewDataBinding.getColorFromResource(chatInput,
                            chatFocused ? com.dravanex.R.color.colorBlack : com.dravanex.R.color.colorWhite);
                    // A focused chat gives 8 (GONE) to the video, timer, partner and controls
                    // views; an unfocused chat gives 0.
                    chatFocusedVisibility = chatFocused ? 8 : 0;
                } else {
                    chatInputTextColor = 0;
                    chatFocusedVisibility = 0;
                    sendIconDrawable = null;
                }
            } else {
                chatFocused = false;
                isChatFocused = null;
                chatInputTextColor = 0;
                chatFocusedVisibility = 0;
                sendIconDrawable = null;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                ObservableField<String> partnerInfoField = vm != null ? vm.partnerInfo : null;
                updateRegistration(16, partnerInfoField);
                partnerInfo = partnerInfoField != null ? partnerInfoField.get() : null;
            } else {
                partnerInfo = null;
            }
            long statusFlags = dirtyFlags & 0xc20000L;
            if (statusFlags != 0L) {
                ObservableBoolean isStatusVisible = vm != null ? vm.isStatusVisible : null;
                updateRegistration(17, isStatusVisible);
                boolean statusVisible = isStatusVisible != null && isStatusVisible.get();
                if (statusFlags != 0L) {
                    dirtyFlags |= statusVisible ? 0x200000000L : 0x100000000L;
                }
                statusVisibility = statusVisible ? 0 : 8;
            } else {
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0xc40000L) != 0L) {
                // Like continueTimer, timerState is handed to timerView as the observable field
                // itself.
                timerState = vm != null ? vm.timerState : null;
                updateRegistration(18, timerState);
                if (timerState != null) {
                    TimerNoCoinsView.TimerState timerStateValue = timerState.get();
                }
            } else {
                timerState = null;
            }
            // Slot 15 is included because the send icon's selected state needs both the message
            // and the focus.
            long messageFlags = dirtyFlags & 0xc88000L;
            if (messageFlags != 0L) {
                ObservableField<String> messageTextField = vm != null ? vm.messageText : null;
                updateRegistration(19, messageTextField);
                messageText = messageTextField != null ? messageTextField.get() : null;
                // hasMessage is true for any non-empty text; null counts as length 0.
                hasMessage = (messageText != null ? messageText.length() : 0) > 0;
                if (messageFlags != 0L) {
                    // 0x2000000000000 marks a non-empty message; only then does a later step read
                    // chat focus again.
                    dirtyFlags |= hasMessage ? 0x2000000000000L : 0x1000000000000L;
                }
            } else {
                messageText = null;
                hasMessage = false;
            }
            // 0xd00000 is slot 20 (0x100000) together with the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                ObservableBoolean isAddFriendEnabled = vm != null ? vm.isAddFriendEnabled : null;
                updateRegistration(20, isAddFriendEnabled);
                addFriendEnabled = isAddFriendEnabled != null && isAddFriendEnabled.get();
            } else {
                addFriendEnabled = false;
            }
            if ((dirtyFlags & 0xe00000L) != 0L) {
                // 0xe00000 is slot 21 (0x200000) together with the same two bits.
                ObservableField<Drawable> userBackgroundField = vm != null ? vm.userBackground : null;
                updateRegistration(21, userBackgroundField);
                userBackground = userBackgroundField != null ? userBackgroundField.get() : null;
            } else {
                userBackground = null;
            }
        } else {
            // Reached when no bit is pending; these defaults are never applied to a view.
            messagesAdapter = null;
            addFriendDrawable = null;
            sendIconDrawable = null;
            chatFocusedVisibility = 0;
            viewsInAnimation140 = null;
            addFriendEnabled = false;
            viewsInAnimation = null;
            viewsInAnimation70 = null;
            currentAnimation = null;
            itemAnimator = null;
            timerListener = null;
            chatInputTextColor = 0;
            partnerPhotoUrl = null;
            partnerInfo = null;
            partnerAvatarUrl = null;
            userBackground = null;
            isFriendInfoVisible = null;
            inviteMessage = null;
            friendInviteAnimation = null;
            timerHint = null;
            timerState = null;
            startTimerValue = 0;
            friendInfoVisible = false;
            addFriendAvailable = false;
            hasMessage = false;
            continueTimer = null;
            microphoneDrawable = null;
            title = null;
            messageText = null;
            videoVisibility = 0;
            chatFocused = false;
            isChatFocused = null;
            statusVisibility = 0;
            minutePrice = 0;
            friendInfoVisibility = 0;
        }
        // the add friend button is only shown while the friend invite is hidden
        boolean showAddFriend;
        // When add friend is available, isFriendInfoVisible is fetched and registered in slot 2
        // again, so its changes still reach this binding even if the first pass skipped it.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (vm != null) {
                isFriendInfoVisible = vm.isFriendInfoVisible;
            }
            updateRegistration(2, isFriendInfoVisible);
            if (isFriendInfoVisible != null) {
                friendInfoVisible = isFriendInfoVisible.get();
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                dirtyFlags |= friendInfoVisible ? 0x80000000L : 0x40000000L;
            }
            showAddFriend = !friendInfoVisible;
        } else {
            showAddFriend = false;
        }
        // With a non-empty message, chat focus is read again so the selected state can combine
        // both values. The flags ORed in repeat those of the earlier focus step.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (vm != null) {
                isChatFocused = vm.isChatFocused;
            }
            updateRegistration(15, isChatFocused);
            if (isChatFocused != null) {
                chatFocused = isChatFocused.get();
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                if (chatFocused) {
                    dirtyFlags |= 0x2000000L | 0x8000000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x4000000000L | 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xc08004L) != 0L) {
                dirtyFlags |= chatFocused ? 0x8000000L : 0x4000000L;
            }
        }
        long addFriendFlags = dirtyFlags & 0xc00044L;
        int addFriendVisibility;
        // For example, available true with the invite hidden gives 0 (VISIBLE); available false
        // forces 4 (INVISIBLE) whatever the invite state.
        if (addFriendFlags != 0L) {
            if (!addFriendAvailable) {
                showAddFriend = false;
            }
            if (addFriendFlags != 0L) {
                dirtyFlags |= showAddFriend ? 0x200000000000L : 0x100000000000L;
            }
            addFriendVisibility = showAddFriend ? 0 : 4;
        } else {
            addFriendVisibility = 0;
        }
        // Text "hi" in a focused chat selects sendIcon; empty text or an unfocused chat leaves it
        // unselected.
        boolean sendIconSelected = (dirtyFlags & 0xc88000L) != 0L && hasMessage && chatFocused;
        // With the chat unfocused, the gifts visibility depends on isFriendInfoVisible, so it is
        // read here.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (vm != null) {
                isFriendInfoVisible = vm.isFriendInfoVisible;
            }
            updateRegistration(2, isFriendInfoVisible);
            if (isFriendInfoVisible != null) {
                friendInfoVisible = isFriendInfoVisible.get();
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                dirtyFlags |= friendInfoVisible ? 0x80000000L : 0x40000000L;
            }
        }
        // the gifts button is hidden while the chat is focused or the friend invite is shown
        long giftsFlags = dirtyFlags & 0xc08004L;
        int giftsVisibility;
        // Folding chatFocused into friendInfoVisible gives chatFocused or friendInfoVisible: an
        // unfocused chat with a hidden invite gives 0, and a focused chat gives 8 either way. Only
        // this local is overwritten; inviteLayout's visibility was computed earlier.
        if (giftsFlags != 0L) {
            if (chatFocused) {
                friendInfoVisible = true;
            }
            if (giftsFlags != 0L) {
                dirtyFlags |= friendInfoVisible ? 0x800000000L : 0x400000000L;
            }
            giftsVisibility = friendInfoVisible ? 8 : 0;
        } else {
            giftsVisibility = 0;
        }
        // avatarImage carries the add-friend click, so disabling it blocks further requests from
        // that view.
        if ((dirtyFlags & 0xd00000L) != 0L) {
            avatarImage.setEnabled(addFriendEnabled);
        }
        // listeners and view setup are bound once, on the first full binding
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Each full rebind replaces the previous listeners. The focus listener and text
            // watcher feed the two inverse listeners, which write back into the view model.
            avatarImage.setOnClickListener(addFriendClick);
            localVideoCard.setOnClickListener(reportClick);
            chatInput.setOnFocusChangeListener(new FocusChangeListener(chatInputFocusAttrChanged));
            TextViewBindingAdapter.setTextWatcher(chatInput, null, null, null, chatInputandroidTextAttrChanged);
            chatCard.setOnClickListener(sendClick);
            muteImage.setOnClickListener(giftsClick);
            screenShareCard.setOnClickListener(optionsClick);
            microphoneCard.setOnClickListener(microphoneClick);
            declineInviteButton.setOnClickListener(declineInviteClick);
            acceptInviteButton.setOnClickListener(acceptInviteClick);
            BindingAdapters.setupRoot(controlsLayout);
            BindingAdapters.setupRoot(sidebarLayout);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            avatarImage.setImageDrawable(addFriendDrawable);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            BindingAdapters.startAnimation(avatarImage, currentAnimation);
        }
        if ((dirtyFlags & 0xc00044L) != 0L) {
            avatarImage.setVisibility(addFriendVisibility);
        }
        // Chat focus also drives chatInput itself: requestFocus or clearFocus fires its focus
        // listener, which writes the same value back, and ObservableBoolean ignores a write that
        // does not change the value.
        if ((dirtyFlags & 0xc08000L) != 0L) {
            localVideoCard.setVisibility(chatFocusedVisibility);
            chatInput.setTextColor(chatInputTextColor);
            View view = chatInput;
            if (chatFocused) {
                view.requestFocus();
            } else {
                view.clearFocus();
            }
            remoteRenderer.setVisibility(chatFocusedVisibility);
            timerView.setVisibility(chatFocusedVisibility);
            timerText.setVisibility(chatFocusedVisibility);
            sendIcon.setImageDrawable(sendIconDrawable);
            // sendIcon is enabled only while the chat is focused, while the send click itself is
            // attached to chatCard.
            sendIcon.setEnabled(chatFocused);
            partnerIcon.setVisibility(chatFocusedVisibility);
            partnerLabel.setVisibility(chatFocusedVisibility);
            controlsLayout.setVisibility(chatFocusedVisibility);
        }
        // These plain view-model fields change only with the view model or a full rebind, so timer
        // listener, adapter, item animator and entry animations are set only then.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            BindingAdapters.startAnimation(localVideoCard, viewsInAnimation70);
            BindingAdapters.startAnimation(chatCard, viewsInAnimation140);
            BindingAdapters.startAnimation(muteImage, viewsInAnimation70);
            BindingAdapters.startAnimation(screenShareCard, viewsInAnimation70);
            BindingAdapters.startAnimation(timerView, viewsInAnimation140);
            timerView.setTimerListener(timerListener);
            messagesList.setAdapter(messagesAdapter);
            messagesList.setItemAnimator(itemAnimator);
            BindingAdapters.startAnimation(sidebarLayout, viewsInAnimation);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            localVideoContainer.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            // Only slot 19 or the two rebind bits push text into chatInput; a focus change alone
            // does not.
            TextViewBindingAdapter.setText(chatInput, messageText);
        }
        if ((dirtyFlags & 0xc08004L) != 0L) {
            // muteImage, which opens the gifts dialog, takes the visibility worked out from focus
            // and invite state.
            muteImage.setVisibility(giftsVisibility);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            statusLayout.setVisibility(statusVisibility);
            // statusLayout and participantsLayout share one visibility: 0 when isStatusVisible is
            // true, and 8 otherwise.
            participantsLayout.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            microphoneIcon.setImageDrawable(microphoneDrawable);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            timerView.setContinueTimer(continueTimer);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            timerView.setMinutePrice(minutePrice);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            timerView.setStartTimerValue(startTimerValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            // Only a change to timerState, the view model or a full rebind re-sends the field to
            // timerView.
            timerView.setTimerState(timerState);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            TextViewBindingAdapter.setText(timerText, timerHint);
        }
        if ((dirtyFlags & 0xc88000L) != 0L) {
            sendIcon.setSelected(sendIconSelected);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            BindingAdapters.startAnimation(inviteLayout, friendInviteAnimation);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            inviteLayout.setVisibility(friendInfoVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(inviteMessageText, inviteMessage);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            userLayout.setBackground(userBackground);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            GlideImageView.loadImage(partnerAvatar, partnerAvatarUrl, false, true);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            TextViewBindingAdapter.setText(partnerNameText, partnerInfo);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            GlideImageView.loadImage(partnerPhoto, partnerPhotoUrl, false, false);
        }
    }

    /**
     * Marks the bindings of a changed observable as dirty.
     *
     * @param localFieldId index of the observable registered for this binding
     * @param object       the changed observable
     * @param fieldId      id of the changed property
     * @return true if the change requires a rebind
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what the observable types report
        // on set; any other id is ignored. Slot n sets bit 1<<n, so slot 15 (isChatFocused) sets
        // 0x8000, and returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Sets a binding variable; 23 is the id of the view model variable.
     *
     * @param variableId id of the variable
     * @param variable   new value
     * @return true if the variable belongs to this binding
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (23 == variableId) {
            // A value that is not a CallVM throws ClassCastException here; null is accepted, and
            // every value read from it then falls back to its default.
            viewModel = (CallVM) variable;
            synchronized (this) {
                // Bit 0x400000 is part of every value's mask, so a new view model recomputes
                // everything that reads from it.
                this.dirtyFlags |= 0x400000L;
            }
            // notifyPropertyChanged tells listeners on this binding that variable 23 changed, and
            // requestRebind schedules executeBindings.
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        } else {
            // Any other id is left alone and reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by onFieldChange, setVariable or invalidateAll has not yet
            // been consumed by executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x800000 replaces any pending bits because every
            // mask includes it, so a full rebind covers them all.
            this.dirtyFlags = 0x800000L;
        }
        requestRebind();
    }
}
