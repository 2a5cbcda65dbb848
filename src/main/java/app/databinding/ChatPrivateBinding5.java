/*
 * Base binding for a private-chat layout. It holds the bound ChatPrivateVM and a title text view,
 * and subclasses must implement setVm to store the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBinding5 extends ViewDataBinding {

    public ChatPrivateVM vm;

    public final AppCompatTextView titleText;

    public ChatPrivateBinding5(Object dataBindingComponent, View view, int i, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, i);
        this.titleText = appCompatTextView;
    }


    public abstract void setVm(ChatPrivateVM chatPrivateVM);
}
