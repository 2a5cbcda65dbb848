/*
 * Abstract ViewDataBinding base that only adds a public RateUsVM field and forwards its
 * constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.RateUsVM;

public abstract class RateUsBinding extends ViewDataBinding {

    public RateUsVM mViewModel;

    public RateUsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
