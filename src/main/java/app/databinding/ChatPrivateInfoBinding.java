/*
 * Abstract binding for a private-chat info layout with two text views as public fields. Subclasses
 * implement setViewModel, and mViewModel is the public field that holds the current ChatPrivateVM.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateInfoBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public ChatPrivateVM mViewModel;

    public ChatPrivateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , AppCompatTextView firstText
                                     , AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(ChatPrivateVM viewModel);
}
