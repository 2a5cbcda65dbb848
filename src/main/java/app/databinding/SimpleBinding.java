/*
 * Base binding for a layout with no variables, adding nothing beyond ViewDataBinding itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }
}
