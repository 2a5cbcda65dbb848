/*
 * Abstract binding for a private-chat layout that keeps its frame layout and image view as public
 * fields. setViewModel is left to a subclass, and viewModel is the public field for the current
 * ChatPrivateVM.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBinding8 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final FrameLayout layout;
    public ChatPrivateVM viewModel;

    public ChatPrivateBinding8(Object _bindingComponent, View _root, int _localFieldCount
                                  , FrameLayout layout
                                  , AppCompatImageView imageView
                                  , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.imageView = imageView;
    }

    public abstract void setViewModel(ChatPrivateVM viewModel);
}
