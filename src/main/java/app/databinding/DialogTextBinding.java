/*
 * Abstract data-binding base with two bindable string fields and no view references; the
 * constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTextBinding extends ViewDataBinding {

    @Bindable
    public String mFirstText;
    @Bindable
    public String mSecondText;

    public DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
