/*
 * Binds the private chat screen to a ChatPrivateVM: the root holds a message RecyclerView and nine
 * included sub-layouts, each with its own binding that receives the same view model. setVariable
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and reads the view model's ObservableBoolean flags. It registers those flags
 * so that onFieldChange can mark their bits again when they change, and turns them into View
 * visibilities. The gift and send-message rows also depend on the blocked flag. After updating its
 * own views, it runs each included binding in turn.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.R;
import com.dravanex.model.utils.BottomLinearLayoutManager;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.notifications.swipe.DateHeaderDecoration;
import app.notifications.swipe.ZeroDurationAnimator;
import app.binding.BindingAdapters;
import app.ui.adapter.PrivateChatAdapter;

public class ChatPrivateFragmentBinding extends ChatPrivateBinding6 {

    /**
     * Describes 13 binding slots; the include rows below tell mapBindings which slot indexes
     * receive the bindings of included layouts instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);

    static {
        // Slot 0, the root RelativeLayout, hosts the send-message, gifts and blocked layouts in
        // slots 10, 11 and 12; these slot numbers must match the casts in the private constructor.
        includes.setIncludes(0, new String[]{"chat_private_send_message_layout", "chat_private_gifts_layout", "chat_private_blocked"}, new int[]{10, 11, 12}, new int[]{R.layout.chat_private_send_message_layout, R.layout.chat_private_gifts_layout, R.layout.chat_private_blocked});
        // Slot 1, the header LinearLayout, hosts the header, add-to-friend, add-to-friend-confirm
        // and action-button layouts in slots 4, 5, 6 and 9.
        includes.setIncludes(1, new String[]{"chat_private_header_layout", "chat_private_add_to_friend_layout", "chat_private_add_to_friend_confirm_layout", "chat_private_action_buttons_layout"}, new int[]{4, 5, 6, 9}, new int[]{R.layout.chat_private_header_layout, R.layout.chat_private_add_to_friend_layout, R.layout.chat_private_add_to_friend_confirm_layout, R.layout.chat_private_action_buttons_layout});
        // Slot 2, the gifts FrameLayout, hosts the send-gifts and not-friend layouts in slots 7
        // and 8.
        includes.setIncludes(2, new String[]{"chat_private_send_gifts_layout", "chat_private_not_friend_layout"}, new int[]{7, 8}, new int[]{R.layout.chat_private_send_gifts_layout, R.layout.chat_private_not_friend_layout});
    }

    /**
     * Pending-change bits: 0x1 to 0x80 follow the observables registered under local ids 0 to 7,
     * 0x100 marks a new view model and 0x200 a full invalidation. The initial -1 is replaced with
     * 0x200 by the constructor's invalidateAll; the field is read and cleared under the instance
     * lock.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final ChatPrivateBinding8 headerLayout;
    @NonNull
    public final ChatPrivateBinding4 addToFriendLayout;
    @NonNull
    public final ChatPrivateBinding2 addToFriendConfirmLayout;
    @NonNull
    public final ChatPrivateBinding13 actionButtonsLayout;
    @NonNull
    public final FrameLayout giftsFrame;
    @NonNull
    public final ChatPrivateBinding11 sendGiftsLayout;
    @NonNull
    public final ChatPrivateInfoBinding notFriendLayout;
    @NonNull
    public final RelativeLayout chatRoot;
    @NonNull
    public final ChatPrivateBinding5 blockedLayout;

    public ChatPrivateFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13 slots described by includes;
        // the private constructor then casts them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, null));
    }

    private ChatPrivateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 sizes the observable registration table for local ids 0 to 7; slot 3 is the
        // message list, and slots 11 and 10 are the gifts and send-message bindings held by the
        // superclass.
        super(bindingComponent, root, 8, (RecyclerView) bindings[3], (ChatPrivateBindingBase) bindings[11], (ChatPrivateInputBinding) bindings[10]);
        // Clearing the tag drops the marker used to locate this view during mapBindings.
        chatPrivateRecyclerView.setTag(null);
        if (giftsLayout != null) {
            // Marks the included binding as owned by this one, so its pending work is driven from
            // this binding.
            setContainedBinding(giftsLayout);
        }
        chatRoot = (RelativeLayout) bindings[0];
        chatRoot.setTag(null);
        blockedLayout = (ChatPrivateBinding5) bindings[12];
        if (blockedLayout != null) {
            setContainedBinding(blockedLayout);
        }
        headerContainer = (LinearLayout) bindings[1];
        headerContainer.setTag(null);
        headerLayout = (ChatPrivateBinding8) bindings[4];
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        addToFriendLayout = (ChatPrivateBinding4) bindings[5];
        if (addToFriendLayout != null) {
            setContainedBinding(addToFriendLayout);
        }
        addToFriendConfirmLayout = (ChatPrivateBinding2) bindings[6];
        if (addToFriendConfirmLayout != null) {
            setContainedBinding(addToFriendConfirmLayout);
        }
        actionButtonsLayout = (ChatPrivateBinding13) bindings[9];
        if (actionButtonsLayout != null) {
            setContainedBinding(actionButtonsLayout);
        }
        giftsFrame = (FrameLayout) bindings[2];
        giftsFrame.setTag(null);
        sendGiftsLayout = (ChatPrivateBinding11) bindings[7];
        if (sendGiftsLayout != null) {
            setContainedBinding(sendGiftsLayout);
        }
        notFriendLayout = (ChatPrivateInfoBinding) bindings[8];
        if (notFriendLayout != null) {
            setContainedBinding(notFriendLayout);
        }
        if (sendMessageLayout != null) {
            setContainedBinding(sendMessageLayout);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots the pending bits and clears them under the lock, so a change that arrives
        // during the bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is accepted: every flag then reads as false and the list's adapter,
        // animator, decoration and layout manager are set to null.
        ChatPrivateVM viewModel = this.chatPrivateVM;
        ObservableBoolean blockedObservable = null;
        boolean giftsVisible;
        BottomLinearLayoutManager bottomLinearLayoutManager;
        ZeroDurationAnimator zeroDurationAnimator;
        PrivateChatAdapter privateChatAdapter;
        int notFriendVisibility;
        int blockedVisibility;
        int sendGiftsVisibility;
        DateHeaderDecoration dateHeaderDecoration;
        boolean sendMessageVisible;
        int actionButtonsVisibility;
        boolean blocked;
        // 0x377 covers the view-model bit 0x100, the invalidate bit 0x200 and the observable bits
        // 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40; bits 0x8 and 0x80 appear in no mask here.
        if ((dirtyFlags & 0x377L) != 0L) {
            // Gift visibility depends on the gifts flag (0x1) and on blocked (0x4), so a change to
            // either reaches this block.
            if ((dirtyFlags & 0x305L) != 0L) {
                ObservableBoolean giftsObservable;
                if (viewModel != null) {
                    giftsObservable = viewModel.giftsVisible;
                } else {
                    giftsObservable = null;
                }
                // Registering under local id 0 subscribes to this observable and detaches from any
                // previous one after a view-model change; its changes return through onFieldChange
                // case 0 as bit 0x1.
                updateRegistration(0, giftsObservable);
                giftsVisible = giftsObservable != null ? giftsObservable.get() : false;
                if ((dirtyFlags & 0x305L) != 0L) {
                    if (giftsVisible) {
                        // Bits from 0x1000 upward are set only on the local copy to record which
                        // branch was taken; the later test on 0x220000 reads the 0x20000 set here.
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                giftsVisible = false;
            }
            // Adapter, layout manager, animator and decoration are plain fields, not observables,
            // so they are re-read only when the view model itself changes or everything is
            // invalidated.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                dateHeaderDecoration = viewModel.dateHeaderDecoration;
                bottomLinearLayoutManager = viewModel.layoutManager;
                zeroDurationAnimator = viewModel.itemAnimator;
                privateChatAdapter = viewModel.adapter;
            } else {
                dateHeaderDecoration = null;
                zeroDurationAnimator = null;
                bottomLinearLayoutManager = null;
                privateChatAdapter = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableBoolean notFriendObservable;
                if (viewModel != null) {
                    notFriendObservable = viewModel.notFriendVisible;
                } else {
                    notFriendObservable = null;
                }
                updateRegistration(1, notFriendObservable);
                boolean notFriendVisible = notFriendObservable != null ? notFriendObservable.get() : false;
                if ((dirtyFlags & 0x302L) != 0L) {
                    if (notFriendVisible) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a false flag removes the
                // layout from layout entirely.
                notFriendVisibility = notFriendVisible ? 0 : 8;
            } else {
                notFriendVisibility = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (viewModel != null) {
                    blockedObservable = viewModel.blocked;
                } else {
                    blockedObservable = null;
                }
                // Local id 2 turns blocked changes into bit 0x4, which is part of the gift,
                // blocked and send-message masks.
                updateRegistration(2, blockedObservable);
                blocked = blockedObservable != null ? blockedObservable.get() : false;
                if ((dirtyFlags & 0x304L) != 0L) {
                    if (blocked) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The blocked layout is shown exactly when blocked is true.
                blockedVisibility = blocked ? 0 : 8;
            } else {
                blockedObservable = null;
                blockedVisibility = 0;
                blocked = false;
            }
            if ((dirtyFlags & 0x314L) != 0L) {
                ObservableBoolean sendMessageObservable;
                if (viewModel != null) {
                    sendMessageObservable = viewModel.sendMessageVisible;
                } else {
                    sendMessageObservable = null;
                }
                updateRegistration(4, sendMessageObservable);
                sendMessageVisible = sendMessageObservable != null ? sendMessageObservable.get() : false;
                if ((dirtyFlags & 0x314L) != 0L) {
                    if (sendMessageVisible) {
                        // The 0x200000 recorded here, together with 0x20000 from the gifts block,
                        // decides below whether blocked must be read again.
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
            } else {
                sendMessageVisible = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableBoolean actionButtonsObservable;
                if (viewModel != null) {
                    actionButtonsObservable = viewModel.actionButtonsVisible;
                } else {
                    actionButtonsObservable = null;
                }
                updateRegistration(5, actionButtonsObservable);
                boolean actionButtonsVisible = actionButtonsObservable != null ? actionButtonsObservable.get() : false;
                if ((dirtyFlags & 0x320L) != 0L) {
                    if (actionButtonsVisible) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                actionButtonsVisibility = actionButtonsVisible ? 0 : 8;
            } else {
                actionButtonsVisibility = 0;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableBoolean sendGiftsObservable;
                if (viewModel != null) {
                    sendGiftsObservable = viewModel.sendGiftsVisible;
                } else {
                    sendGiftsObservable = null;
                }
                updateRegistration(6, sendGiftsObservable);
                boolean sendGiftsVisible = sendGiftsObservable != null ? sendGiftsObservable.get() : false;
                if ((dirtyFlags & 0x340L) != 0L) {
                    if (sendGiftsVisible) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                sendGiftsVisibility = sendGiftsVisible ? 0 : 8;
            } else {
                sendGiftsVisibility = 0;
            }
        } else {
            dateHeaderDecoration = null;
            zeroDurationAnimator = null;
            bottomLinearLayoutManager = null;
            privateChatAdapter = null;
            sendMessageVisible = false;
            sendGiftsVisibility = 0;
            actionButtonsVisibility = 0;
            giftsVisible = false;
            notFriendVisibility = 0;
            blockedVisibility = 0;
            blocked = false;
        }
        boolean notBlocked;
        // Runs when gifts or send-message was found visible in this pass, and re-reads blocked
        // from the view model even if only another flag changed and blockedObservable was left
        // null above. Example: only gifts turned true (bit 0x1) while blocked is true, so
        // notBlocked is false and the gifts layout stays gone.
        if ((dirtyFlags & 0x220000L) != 0L) {
            if (viewModel != null) {
                blockedObservable = viewModel.blocked;
            }
            updateRegistration(2, blockedObservable);
            if (blockedObservable != null) {
                blocked = blockedObservable.get();
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (blocked) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            notBlocked = !blocked;
        } else {
            // When neither row is visible, notBlocked is not needed: both combined visibilities
            // come out gone anyway.
            notBlocked = false;
        }
        int giftsVisibility;
        if ((dirtyFlags & 0x305L) != 0L) {
            // the gifts layout is shown only while the chat is not blocked
            boolean showGifts = giftsVisible ? notBlocked : false;
            if ((dirtyFlags & 0x305L) != 0L) {
                // With giftsVisible false, showGifts is false without consulting notBlocked, which
                // was then never computed.
                dirtyFlags |= showGifts ? 524288L : 262144L;
            }
            giftsVisibility = showGifts ? 0 : 8;
        } else {
            giftsVisibility = 0;
        }
        int sendMessageVisibility;
        if ((dirtyFlags & 0x314L) != 0L) {
            // the send message layout is shown only while the chat is not blocked
            if (!sendMessageVisible) {
                // notBlocked now holds the combined value, true only when send-message is visible
                // and the chat is not blocked; with sendMessageVisible false the 0x200000 bit was
                // never set, so this overwrite keeps the result gone.
                notBlocked = false;
            }
            if ((dirtyFlags & 0x314L) != 0L) {
                dirtyFlags |= notBlocked ? 2048L : 1024L;
            }
            sendMessageVisibility = notBlocked ? 0 : 8;
        } else {
            sendMessageVisibility = 0;
        }
        // Each included binding receives the same view model here, so when run below it binds from
        // the current one.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.chatPrivateRecyclerView.setAdapter(privateChatAdapter);
            this.chatPrivateRecyclerView.setItemAnimator(zeroDurationAnimator);
            BindingAdapters.addDivider(this.chatPrivateRecyclerView, dateHeaderDecoration);
            this.chatPrivateRecyclerView.setLayoutManager(bottomLinearLayoutManager);
            this.giftsLayout.setViewModel(viewModel);
            this.blockedLayout.setVm(viewModel);
            this.headerLayout.setViewModel(viewModel);
            this.addToFriendLayout.setVm(viewModel);
            this.addToFriendConfirmLayout.setViewModel(viewModel);
            this.actionButtonsLayout.setViewModel(viewModel);
            this.sendGiftsLayout.setVm(viewModel);
            this.notFriendLayout.setViewModel(viewModel);
            this.sendMessageLayout.setVm(viewModel);
        }
        // Each visibility is written only when its own mask changed, leaving the other layouts
        // untouched.
        if ((dirtyFlags & 0x305L) != 0L) {
            this.giftsLayout.getRoot().setVisibility(giftsVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.blockedLayout.getRoot().setVisibility(blockedVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.actionButtonsLayout.getRoot().setVisibility(actionButtonsVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.sendGiftsLayout.getRoot().setVisibility(sendGiftsVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.notFriendLayout.getRoot().setVisibility(notFriendVisibility);
        }
        if ((dirtyFlags & 0x314L) != 0L) {
            this.sendMessageLayout.getRoot().setVisibility(sendMessageVisibility);
        }
        // Included bindings run after they have received the view model and visibilities, so they
        // bind against the current state in the same pass.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.addToFriendLayout);
        executeBindingsOn(this.addToFriendConfirmLayout);
        executeBindingsOn(this.sendGiftsLayout);
        executeBindingsOn(this.notFriendLayout);
        executeBindingsOn(this.actionButtonsLayout);
        executeBindingsOn(this.sendMessageLayout);
        executeBindingsOn(this.giftsLayout);
        executeBindingsOn(this.blockedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 23, cast to ChatPrivateVM, is accepted; any other id returns false so
        // the caller knows it was not consumed.
        if (23 != variableId) {
            return false;
        }
        this.chatPrivateVM = (ChatPrivateVM) variable;
        synchronized (this) {
            // Bit 0x100 is in every mask of executeBindings, so a new view model refreshes all
            // views and re-registers every observable.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it here.
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any included binding has its own work; the lock
        // guards only this binding's own flags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.addToFriendLayout.hasPendingBindings()) {
            return true;
        }
        if (this.addToFriendConfirmLayout.hasPendingBindings()) {
            return true;
        }
        if (this.sendGiftsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.notFriendLayout.hasPendingBindings()) {
            return true;
        }
        if (this.actionButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.sendMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (this.giftsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.blockedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone matches every mask in executeBindings, so any
            // older bits would add nothing.
            this.dirtyFlags = 512L;
        }
        // Included bindings keep their own flags, so they are invalidated as well.
        this.headerLayout.invalidateAll();
        this.addToFriendLayout.invalidateAll();
        this.addToFriendConfirmLayout.invalidateAll();
        this.sendGiftsLayout.invalidateAll();
        this.notFriendLayout.invalidateAll();
        this.actionButtonsLayout.invalidateAll();
        this.sendMessageLayout.invalidateAll();
        this.giftsLayout.invalidateAll();
        this.blockedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to bit 1 shifted left by the id; for example id 5, the action buttons
        // flag, marks 0x20. Returning true tells the binding library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                // Only field id 0, used for a change of the whole observable value, is acted upon.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }
}
