/*
 * Abstract binding for the private chat screen. It holds a ChatPrivateVM slot, the message
 * RecyclerView and two nested bindings, one for the gifts layout and one for the send-message
 * input. The constructor stores each view argument in the field matching its position, so argument
 * order matters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBinding6 extends ViewDataBinding {
    public ChatPrivateVM chatPrivateVM;
    public final RecyclerView chatPrivateRecyclerView;
    public final ChatPrivateBindingBase giftsLayout;
    public final ChatPrivateInputBinding sendMessageLayout;
    public ChatPrivateBinding6(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ChatPrivateBindingBase binding, ChatPrivateInputBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatPrivateRecyclerView = recyclerView;
        this.giftsLayout = binding;
        this.sendMessageLayout = header;
    }
}
