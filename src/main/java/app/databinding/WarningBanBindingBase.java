/*
 * Abstract data-binding base that holds the WarningBanVM for a subclass's layout and binds no
 * views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.WarningBanVM;

public abstract class WarningBanBindingBase extends ViewDataBinding {
    public WarningBanVM viewModel;

    public WarningBanBindingBase(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
