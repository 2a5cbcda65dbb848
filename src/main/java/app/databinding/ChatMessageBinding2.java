/*
 * Renders one chat message row from a ChatMessageListItem. The text view shows the message's text
 * and takes its background resource id from the item's observable background. A new item sets bit
 * 2, a background change sets bit 1 through onFieldChange, and invalidateAll sets bit 4.
 * executeBindings refreshes the background on any of these bits but re-reads the text only for bit
 * 2 or 4.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.ChatMessageListItem;
import com.dravanex.model.server.model.ChatMessage;

public class ChatMessageBinding2 extends ChatMessageItemBinding {

    // internal fields
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public ChatMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for item.background as local id 0. bindings[1] is handed
        // to the superclass, where it becomes messageText.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
        );
        mboundView0 = (FrameLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.messageText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemBackground((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId other than 0 is ignored and returns false, so it causes no rebind.
     */
    private boolean onChangeItemBackground(ObservableInt Background, int fieldId) {
        // 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 carries the item. A value of another type throws ClassCastException at the cast.
        if (9 == variableId) {
            this.mItem = (ChatMessageListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundItem = 0;
        ChatMessageListItem item = mItem;
        String itemMessageMessage = null;
        ObservableInt itemBackground = null;
        ChatMessage itemMessage = null;

        // Mask 7 covers a background change, a new item or a full refresh, and the background is
        // re-read for each of them.
        if ((dirtyFlags & 7L) != 0) {


            if (item != null) {
                // read item.background
                itemBackground = item.getBackground();
            }
            // Registering the current observable, or null, moves the listener when the item is
            // swapped, so later background changes arrive as local id 0.
            updateRegistration(0, itemBackground);


            // With no item or no observable, the resource id stays 0, and setBackgroundResource(0)
            // removes the background.
            if (itemBackground != null) {
                // read item.background.get()
                itemBackgroundItem = itemBackground.get();
            }
            // A background-only change (flags equal to 1) skips re-reading the message text.
            if ((dirtyFlags & 6L) != 0) {

                    if (item != null) {
                        // read item.message
                        itemMessage = item.getMessage();
                    }


                    // A null item or message leaves the text null, and that null is passed to the
                    // text adapter.
                    if (itemMessage != null) {
                        // read item.message.message
                        itemMessageMessage = itemMessage.getMessage();
                    }
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            this.messageText.setBackgroundResource(itemBackgroundItem);
        }
        if ((dirtyFlags & 6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.messageText, itemMessageMessage);
        }
    }
}
