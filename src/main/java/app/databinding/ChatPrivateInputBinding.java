/*
 * Abstract base for a private-chat input row binding: it holds the message field, its container
 * and the send icon, and leaves setting the chat view model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateInputBinding extends ViewDataBinding {

    public final LinearLayout inputContainer;
    public final EditText messageInput;
    public final AppCompatImageView sendIcon;

    public ChatPrivateVM viewModel;

    public ChatPrivateInputBinding(Object obj, View view, int i, EditText editText, LinearLayout linearLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.messageInput = editText;
        this.inputContainer = linearLayout;
        this.sendIcon = appCompatImageView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(ChatPrivateVM vm);
}
