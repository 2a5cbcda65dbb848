/*
 * Abstract data-binding base for chat message rows, holding the ChatMessageListItem that
 * subclasses such as GiftMessageItemBinding bind from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.ChatMessageListItem;

public abstract class ChatMessageItemBindingBase extends ViewDataBinding {
    public ChatMessageListItem item;

    public ChatMessageItemBindingBase(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
