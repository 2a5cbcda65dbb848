package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.SharedEditProfileVM;

/**
 * Abstract binding for a profile-editing layout that keeps its edit text as a public field, plus a
 * SharedEditProfileVM field for subclasses.
 */
public abstract class SharedEditProfileBinding extends ViewDataBinding {

    public final AppCompatEditText editText;
    public SharedEditProfileVM viewModel;

    public SharedEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
