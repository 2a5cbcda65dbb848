/*
 * Abstract binding for a private-chat layout that holds its root LinearLayout, avatar image and
 * title text views along with a ChatPrivateVM. Subclasses supply setViewModel, and the constructor
 * stores the views handed to it after passing the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBinding2 extends ViewDataBinding {

    public ChatPrivateVM viewModel;

    public ChatPrivateBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, AppCompatImageView avatarImage, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    public final LinearLayout layout;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView titleText;

    public abstract void setViewModel(ChatPrivateVM viewModel);

}
