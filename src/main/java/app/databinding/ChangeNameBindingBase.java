package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChangeNameVM;
import com.dravanex.viewmodel.SharedEditProfileVM;

/**
 * Holds the views and variables shared by the change-name layout bindings. The variables are set
 * through the subclass's setVariable().
 */
public abstract class ChangeNameBindingBase extends ViewDataBinding {

    public final AppCompatEditText nameInput;

    public final AppCompatTextView nameLabel;

    public ChangeNameBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatEditText nameInput, AppCompatTextView nameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
    }

    public SharedEditProfileVM sharedVM;

    public ChangeNameVM changeNameVM;

}
