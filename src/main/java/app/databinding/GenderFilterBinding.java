/*
 * Abstract ViewDataBinding base holding a GenderFilterVM field and the layout's divider view,
 * which the constructor stores after forwarding the rest.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.GenderFilterVM;

public abstract class GenderFilterBinding extends ViewDataBinding {

    public GenderFilterVM mViewModel;

    public GenderFilterBinding(Object bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
    public final View divider;

}
