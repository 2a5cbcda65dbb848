/*
 * Abstract data-binding base for a chat message row. It keeps the bindable list item and a final
 * reference to the message text view, which the constructor receives and stores once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.ChatMessageListItem;

public abstract class ChatMessageItemBinding extends ViewDataBinding {

    @Bindable
    public ChatMessageListItem mItem;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * The other arguments go unchanged to ViewDataBinding before the text view is stored.
     */
    public ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

}
