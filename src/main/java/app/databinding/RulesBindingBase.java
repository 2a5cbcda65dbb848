/*
 * Abstract data-binding base that forwards the binding component, root view and local field count
 * to ViewDataBinding and holds the rulesVM variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.RulesVM;

public abstract class RulesBindingBase extends ViewDataBinding {

    public RulesBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView messagingIcon, AppCompatImageView messagingSupport) {
        super(bindingComponent, root, localFieldCount);
    }

    public RulesVM rulesVM;

}
