/*
 * Binds the private chat view model to an input row: a text field, a clickable input container, an
 * icon that toggles gifts, and an arrow icon. Four observables fill slots 0 to 3 (message text,
 * showGifts, showSendButton, arrowUp) with dirty bits 0x1 to 0x8; the view model itself is bit
 * 0x10 and one-time setup is bit 0x20. executeBindings copies and clears the bits, recomputes only
 * the values whose masks match, then writes the views. An inverse listener copies typed text into
 * messageText, whose change sets bit 0x1 and rebinds. onItemClick handles the gifts toggle (id 1)
 * and sending (id 2); sending adds the message to the local list before the server call.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.chat.ChatRepository;
import app.chat.FragmentNavigator;
import app.chat.UserManager;
import app.ui.click.PositionClickListener;
import app.ui.handlers.ChatMessageReadConsumer;
import app.ui.handlers.SendFailureHandler;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.model.PrivateChatMessageType;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatPrivateVM;

public class ChatPrivateBinding12 extends ChatPrivateInputBinding implements PositionClickListener.Callback {

    /**
     * Attached to the text field only in a pass with the setup bit 0x20, as the change callback
     * passed to setTextWatcher.
     */
    public InverseBindingListener valueListener;
    public long dirtyFlags;
    public final AppCompatImageView arrowIcon;
    public final View.OnClickListener sendClickListener;
    public final View.OnClickListener toggleClickListener;
    public final LinearLayout root;

    public ChatPrivateBinding12(final DataBindingComponent dbComponent, final View v) {
        this(dbComponent, v, mapBindings(dbComponent, v, 5, null, null));
    }

    private ChatPrivateBinding12(final DataBindingComponent dbComponent, final View v, final Object[] bindings) {
        // Four observable slots. Bindings 2, 3 and 1 become the superclass's messageInput,
        // inputContainer and sendIcon.
        super(dbComponent, v, 4, (EditText) bindings[2], (LinearLayout) bindings[3], (AppCompatImageView) bindings[1]);
        // pushes text typed by the user back into the view model
        this.valueListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textValue = BindingAdapters.getTextValue(ChatPrivateBinding12.this.messageInput);
                final ChatPrivateVM mViewModel = ChatPrivateBinding12.this.viewModel;
                // While no view model or messageText field is set, typed text is not stored
                // anywhere.
                if (mViewModel != null) {
                    final ObservableField<String> messageText = mViewModel.messageText;
                    if (messageText != null) {
                        messageText.set(textValue);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        (this.root = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.arrowIcon = (AppCompatImageView) bindings[4]).setTag((Object) null);
        this.messageInput.setTag((Object) null);
        this.inputContainer.setTag((Object) null);
        this.sendIcon.setTag((Object) null);
        v.setTag(R.id.dataBinding, (Object) this);
        // In executeBindings, the send listener goes on the input container and the toggle
        // listener goes on sendIcon.
        this.sendClickListener = new PositionClickListener(this, 2);
        this.toggleClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int i, final View view) {
        // Id 1 hides the keyboard and flips showGifts. Because showGifts is registered in slot 1,
        // the flip marks bit 0x2 and repaints the icon's tint and alpha.
        if (i == 1) {
            ChatPrivateVM mViewModel = this.viewModel;
            if (mViewModel != null) {
                FragmentNavigator.INSTANCE.hideKeyboard();
                mViewModel.showGifts.set(mViewModel.showGifts.get() ^ true);
                return;
            }
        } else if (i == 2) {
            ChatPrivateVM mViewModel2 = this.viewModel;
            if (mViewModel2 != null) {
                // A send happens only when messageText is non-empty and a profile is loaded;
                // otherwise the click does nothing.
                if (true ^ (mViewModel2.messageText.get() == null || mViewModel2.messageText.get().length() == 0)) {
                    Profile profile = mViewModel2.profile.get();
                    if (profile != null) {
                        String text = mViewModel2.messageText.get();
                        if (text == null) {
                            text = "";
                        }
                        // The current time in milliseconds becomes the local message id, and the
                        // same id is given to both subscribers below.
                        String messageId = String.valueOf(System.currentTimeMillis());
                        Message message = new Message(messageId, UserManager.getCurrentUserId(), PrivateChatMessageType.CHAT, text, 0, false, 0L, 10L);
                        // The message is added to the local list before the network call. Clearing
                        // messageText then empties the field through slot 0, and showMessages is
                        // recomputed from the updated list.
                        mViewModel2.messagesAdapter.addMessage(message);
                        mViewModel2.updateMessages(true);
                        mViewModel2.messageText.set("");
                        mViewModel2.typing.set(false);
                        mViewModel2.showMessages.set(mViewModel2.hasMessages());
                        // Subscribes with two handlers, each given the view model and the local
                        // id; the second also receives the message object itself.
                        ChatRepository.INSTANCE.sendMessage(profile.getId(), text)
                                .subscribe(new ChatMessageReadConsumer(mViewModel2, messageId),
                                        new SendFailureHandler(message, mViewModel2, messageId));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass survive to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatPrivateVM viewModel = this.viewModel;
        float alpha = 0.0f;
        int visibility = 0;
        ObservableField<String> messageText;
        String text;
        int textLength;
        int sendColor;
        int giftsTint;
        boolean showSendButton;
        Drawable arrowDrawable;
        boolean hasText;
        // 0x3F covers all four observables, the view model and setup. If none of them is set,
        // every derived value keeps its zero default.
        if ((dirtyFlags & 0x3FL) != 0L) {
            // 0x31 is text plus view model plus setup. Typing sets only 0x1, so this branch and
            // the text-dependent writes run while the gifts and arrow branches are skipped.
            final long textFlags = dirtyFlags & 0x31L;
            if (textFlags != 0L) {
                if (viewModel != null) {
                    messageText = viewModel.messageText;
                } else {
                    messageText = null;
                }
                // Points slot 0 at the current view model's field, so after a view model swap only
                // the new text triggers rebinds.
                this.updateRegistration(0, messageText);
                if (messageText != null) {
                    text = messageText.get();
                } else {
                    text = null;
                }
                if (text != null) {
                    textLength = text.length();
                } else {
                    textLength = 0;
                }
                // A null text counts as empty.
                hasText = textLength > 0;
                if (textFlags != 0L) {
                    if (hasText) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The container's background tint turns to the success color while text is present
                // and to the dim white color while it is empty.
                sendColor = ViewDataBinding.getColorFromResource(this.inputContainer,
                        hasText ? R.color.colorSuccess : R.color.colorWhite20);
            } else {
                sendColor = 0;
                textLength = 0;
                hasText = false;
                messageText = null;
                text = null;
            }
            // 0x32 is showGifts plus view model plus setup.
            final long giftsFlags = dirtyFlags & 0x32L;
            if (giftsFlags != 0L) {
                ObservableBoolean showGifts;
                if (viewModel != null) {
                    showGifts = viewModel.showGifts;
                } else {
                    showGifts = null;
                }
                this.updateRegistration(1, showGifts);
                boolean giftsShown;
                if (showGifts != null) {
                    giftsShown = showGifts.get();
                } else {
                    giftsShown = false;
                }
                if (giftsFlags != 0L) {
                    if (giftsShown) {
                        dirtyFlags |= 0x80L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L;
                    }
                }
                int tintColor;
                // With gifts open, the icon gets the primary tint at full alpha; with gifts
                // closed, it gets white at alpha 0.4.
                if (giftsShown) {
                    tintColor = R.color.colorPrimary;
                } else {
                    tintColor = R.color.colorWhite;
                }
                giftsTint = ViewDataBinding.getColorFromResource(this.sendIcon, tintColor);
                if (giftsShown) {
                    alpha = 1.0f;
                } else {
                    alpha = 0.4f;
                }
            } else {
                giftsTint = 0;
            }
            // 0x35 is text plus showSendButton plus view model plus setup, because the container's
            // visibility depends on both the text and the flag.
            final long sendButtonFlags = dirtyFlags & 0x35L;
            if (sendButtonFlags != 0L) {
                ObservableBoolean sendButton;
                if (viewModel != null) {
                    sendButton = viewModel.showSendButton;
                } else {
                    sendButton = null;
                }
                this.updateRegistration(2, sendButton);
                if (sendButton != null) {
                    showSendButton = sendButton.get();
                } else {
                    showSendButton = false;
                }
                if (sendButtonFlags != 0L) {
                    if (showSendButton) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                showSendButton = false;
            }
            // 0x38 is arrowUp plus view model plus setup.
            final long arrowFlags = dirtyFlags & 0x38L;
            if (arrowFlags != 0L) {
                ObservableBoolean arrowUp;
                if (viewModel != null) {
                    arrowUp = viewModel.arrowUp;
                } else {
                    arrowUp = null;
                }
                this.updateRegistration(3, arrowUp);
                boolean isArrowUp;
                if (arrowUp != null) {
                    isArrowUp = arrowUp.get();
                } else {
                    isArrowUp = false;
                }
                if (arrowFlags != 0L) {
                    if (isArrowUp) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // arrowUp true selects the up arrow; false or no observable selects the check
                // icon.
                arrowDrawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(),
                        isArrowUp ? R.drawable.ic_arrow_up : R.drawable.ic_check);
            } else {
                arrowDrawable = null;
            }
        } else {
            sendColor = 0;
            giftsTint = 0;
            showSendButton = false;
            textLength = 0;
            hasText = false;
            alpha = 0.0f;
            arrowDrawable = null;
            messageText = null;
            text = null;
        }
        // Bit 0x400 is set above when showSendButton is false, so the text is read again here.
        // Example: with only 0x4 dirty, 0x4 & 0x31 = 0 skips the text branch and leaves text null;
        // this block re-reads it so hasText matches the current text.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            if (viewModel != null) {
                messageText = viewModel.messageText;
            }
            this.updateRegistration(0, messageText);
            if (messageText != null) {
                text = messageText.get();
            }
            // If the re-read text is still null, the length from the first branch is used instead.
            hasText = (text != null ? text.length() : textLength) > 0;
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (hasText) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        final long visibilityFlags = dirtyFlags & 0x35L;
        if (visibilityFlags != 0L) {
            // the send button is shown while text is entered or when the view model forces it
            if (showSendButton) {
                hasText = true;
            }
            if (visibilityFlags != 0L) {
                if (hasText) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // With no text and no forcing flag, the container becomes GONE (8); otherwise
            // visibility keeps its default of 0, which is visible. For example, text "" with
            // showSendButton false gives 8.
            if (!hasText) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.arrowIcon.setImageDrawable(arrowDrawable);
        }
        // The text and the background tint share mask 0x31. setBackgroundTintList exists from API
        // 21, so older devices keep their original background.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            BindingAdapters.setText(this.messageInput, text);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.inputContainer.setBackgroundTintList(ColorStateList.valueOf(sendColor));
            }
        }
        // Runs only in a pass with the setup bit, so the watcher and both click listeners are
        // attached once after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            BindingAdapters.setTextWatcher(this.messageInput, null, null, null, this.valueListener);
            this.inputContainer.setOnClickListener(this.sendClickListener);
            this.sendIcon.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0x0L) {
            this.inputContainer.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            final AppCompatImageView sendIcon = this.sendIcon;
            // setAlpha needs API 11 and setImageTintList needs API 21, so on older devices the
            // icon keeps its default look.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                sendIcon.setAlpha(alpha);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                sendIcon.setImageTintList(ColorStateList.valueOf(giftsTint));
            }
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Slot numbers match the updateRegistration calls: 0 is the text, 1 showGifts, 2
        // showSendButton and 3 arrowUp, each marking bits 0x1, 0x2, 0x4 and 0x8 respectively. Only
        // field id 0, a change of the whole value, counts.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                return changed;
            }
            case 2: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                return changed;
            }
            case 1: {
                final ObservableBoolean observableBoolean3 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                return changed;
            }
            case 0: {
                final ObservableField<String> observableField = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so a full rebind recomputes all values and reattaches the
            // watcher and listeners.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = false;
        // Only id 23, the view model, is handled; it is routed through setVm.
        if (23 == variableId) {
            handled = true;
            this.setVm((ChatPrivateVM) variable);
        }
        return handled;
    }

    @Override
    public void setVm(final ChatPrivateVM mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            // Bit 0x10 is in every observable mask, so swapping the view model recomputes all
            // derived values and re-registers all four observables.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }
}
