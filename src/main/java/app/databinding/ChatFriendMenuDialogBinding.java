/*
 * Abstract binding base for a chat friend menu dialog. It holds five final text views and a public
 * ChatFriendMenuDialogVM field, which ChatFriendMenuDialogBindingImpl sets in setViewModel and
 * reads both when binding and when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatFriendMenuDialogVM;

public abstract class ChatFriendMenuDialogBinding extends ViewDataBinding {

    public final AppCompatTextView mActionButton;
    public final AppCompatTextView mMessageButton;
    public final AppCompatTextView mMuteText;
    public final AppCompatTextView mBlockButton;
    public final AppCompatTextView mRemoveButton;
    public ChatFriendMenuDialogVM viewModel;

    /**
     * The views arrive already resolved. ChatFriendMenuDialogBindingImpl passes mapped slots 1, 2,
     * 4, 3 and 5 in this order, so mMuteText comes from slot 4 and mBlockButton from slot 3.
     */
    public ChatFriendMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView mActionButton, AppCompatTextView mMessageButton, AppCompatTextView mMuteText, AppCompatTextView mBlockButton, AppCompatTextView mRemoveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionButton = mActionButton;
        this.mMessageButton = mMessageButton;
        this.mMuteText = mMuteText;
        this.mBlockButton = mBlockButton;
        this.mRemoveButton = mRemoveButton;
    }
}
