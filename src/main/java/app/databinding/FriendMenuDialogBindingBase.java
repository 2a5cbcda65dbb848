/*
 * Abstract data-binding base for a friend menu dialog, holding its FriendMenuDialogVM and the
 * title text view that a subclass constructor hands over.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.FriendMenuDialogVM;

public abstract class FriendMenuDialogBindingBase extends ViewDataBinding {
    public FriendMenuDialogVM mViewModel;

    public final AppCompatTextView titleText;

    public FriendMenuDialogBindingBase(Object bindingComponent, View view, int i, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, i);
        this.titleText = appCompatTextView;
    }
}
