/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and holds
 * the AddInterestsVM variable for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.AddInterestsVM;

public abstract class AddInterestsBindingBase extends ViewDataBinding {

    public AddInterestsBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public AddInterestsVM addInterestsVM;

}
