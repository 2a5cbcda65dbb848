/*
 * Abstract binding base holding the title text and message list views a subclass passes in, plus
 * the ChatPrivateVM variable, which subclasses assign in setViewModel() so their dirty tracking
 * sees the change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final RecyclerView messageList;

    public ChatPrivateVM chatVM;

    public ChatPrivateBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, RecyclerView messageList) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageList = messageList;
    }

    public abstract void setViewModel(ChatPrivateVM chatVM);

}
