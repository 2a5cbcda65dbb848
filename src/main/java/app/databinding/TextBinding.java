/*
 * Base binding for a layout driven by a single string, with setText left to the generated
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public String text;

    public TextBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }

    public abstract void setText(String str);
}
