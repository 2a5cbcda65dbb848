package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

/**
 * Exposes one text view and the chat view model; subclasses supply setVm.
 */
public abstract class ChatPrivateBinding11 extends ViewDataBinding {

    public ChatPrivateVM vm;
    public final AppCompatTextView mTextView;

    public ChatPrivateBinding11(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView mTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = mTextView;
    }

    public abstract void setVm(ChatPrivateVM vm);
}
