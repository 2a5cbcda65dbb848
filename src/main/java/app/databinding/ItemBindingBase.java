/*
 * Abstract data-binding base with no fields, for layouts that need only the standard
 * ViewDataBinding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public ItemBindingBase(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
