/*
 * Abstract base for the language-picker binding. It holds the SharedEditProfileVM and
 * ChangeLanguageVM slots that ChangeLanguageBindingImpl reads, and keeps the search edit text
 * passed in. The app bar argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dravanex.viewmodel.ChangeLanguageVM;
import com.dravanex.viewmodel.SharedEditProfileVM;

public abstract class ChangeLanguageBinding extends ViewDataBinding {
    public SharedEditProfileVM sharedEditProfileVM;
    public ChangeLanguageVM changeLanguageVM;
    public final AppCompatEditText editText;
    public ChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
