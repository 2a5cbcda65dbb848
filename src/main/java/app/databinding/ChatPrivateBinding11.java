/*
 * Abstract binding base for a private chat layout. It holds a final action button and a public
 * ChatPrivateVM field vm, and leaves setVm abstract so each subclass decides how a new model is
 * stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBinding11 extends ViewDataBinding {

    public ChatPrivateVM vm;
    public final AppCompatTextView actionButton;

    public ChatPrivateBinding11(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setVm(ChatPrivateVM vm);
}
