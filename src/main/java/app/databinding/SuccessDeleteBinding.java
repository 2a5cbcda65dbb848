/*
 * Base binding for the successful-deletion layout. It only holds the SuccessDeleteVM a generated
 * subclass binds from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.SuccessDeleteVM;

public abstract class SuccessDeleteBinding extends ViewDataBinding {

    public SuccessDeleteBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }

    public SuccessDeleteVM viewModel;

}
