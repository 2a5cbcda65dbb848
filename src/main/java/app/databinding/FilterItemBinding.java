/*
 * Abstract base for a layout binding that holds one FilterItem for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.FilterItem;

public abstract class FilterItemBinding extends ViewDataBinding {
    public FilterItem filterItem;

    public FilterItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
