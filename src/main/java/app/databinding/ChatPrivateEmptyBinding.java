/*
 * Binds the empty state of a private chat: the description text follows the view model's
 * friendship status, and the action button toggles the gift panel. setVm, or a change in
 * friendshipStatus, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only what they cover. Bit 1 is a friendship status change, bit 2
 * a new view model and bit 4 the initial pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatPrivateVM;

import java.util.Objects;

public class ChatPrivateEmptyBinding extends ChatPrivateBinding11 implements PositionClickListener.Callback {

    /**
     * A single position-1 listener; onItemClick ignores the position because this layout has only
     * one clickable view.
     */
    public final View.OnClickListener clickListener;
    public final AppCompatTextView descriptionText;
    public final FrameLayout emptyContainer;
    public long dirtyFlags = -1L;

    @Override
    public final void onItemClick(int i, View view) {
        // Each click hides the keyboard and then flips giftPanelVisible, so two clicks bring the
        // panel back to its first state; with no view model nothing happens.
        ChatPrivateVM chatPrivateVM = this.vm;
        if (chatPrivateVM != null) {
            Objects.requireNonNull(chatPrivateVM);
            FragmentNavigator.INSTANCE.hideKeyboard();
            ObservableBoolean giftPanelVisible = chatPrivateVM.giftPanelVisible;
            giftPanelVisible.set(!giftPanelVisible.get());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is covered by both masks used in executeBindings (7 and 4), so it
            // refreshes the text and attaches the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Delegates to setVm so both ways of setting the view model mark bit 2 and notify.
        if (23 != i) {
            return false;
        }
        setVm((ChatPrivateVM) obj);
        return true;
    }

    public ChatPrivateEmptyBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings finds 3 views: index 0 is the root container, 1 the description and 2 the
        // action button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ChatPrivateEmptyBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // One observable slot (friendshipStatus); index 2 becomes the superclass's actionButton.
        super(dataBindingComponent, view, 1, (AppCompatTextView) mapBindings[2]);
        this.emptyContainer = (FrameLayout) mapBindings[0];
        this.emptyContainer.setTag(null);
        this.descriptionText = (AppCompatTextView) mapBindings[1];
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatPrivateVM chatPrivateVM = this.vm;
        // 7 = status change (1), new view model (2) or initial pass (4).
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField<FriendshipStatusType> observableField = null;
            if (chatPrivateVM != null) {
                observableField = chatPrivateVM.friendshipStatus;
            }
            // Moves slot 0's listener to the current view model's friendshipStatus, or to nothing
            // if there is no view model.
            updateRegistration(0, observableField);
            // z is true only when the status is OFFERED; a null view model, field or value all
            // give false.
            boolean z = (observableField != null ? (FriendshipStatusType) observableField.get() : null) == FriendshipStatusType.OFFERED;
            if (j2 != 0) {
                j |= z ? 16 : 8;
            }
            // OFFERED selects chat_private_empty_description; any other status, including none,
            // selects chat_private_send_gift_already_friends_description.
            str = this.descriptionText.getResources().getString(z ? R.string.chat_private_empty_description : R.string.chat_private_send_gift_already_friends_description);
        } else {
            str = null;
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str);
        }
        // Listener attached only on the initial pass.
        if ((j & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is registered, so any other slot is not this binding's.
        if (i != 0) {
            return false;
        }
        return onChangeEmptyVMFriendshipStatus((ObservableField<FriendshipStatusType>) obj, i2);
    }

    private boolean onChangeEmptyVMFriendshipStatus(ObservableField<FriendshipStatusType> observableField, int i) {
        // Only the whole-object change (field id 0) marks the status dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setVm(ChatPrivateVM chatPrivateVM) {
        this.vm = chatPrivateVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of the variable id 23 change, then schedules a rebind that sees bit
        // 2.
        notifyPropertyChanged(23);
        requestRebind();
    }
}
