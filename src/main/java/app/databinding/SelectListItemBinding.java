/*
 * Base binding for a selectable list row. It holds the row's check box and the SelectListItem it
 * shows, for a generated subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.SelectListItem;

public abstract class SelectListItemBinding extends ViewDataBinding {
    public SelectListItemBinding(Object dataBindingComponent, View view, int i, AppCompatCheckBox appCompatCheckBox) {
        super(dataBindingComponent, view, i);
        this.checkBox = appCompatCheckBox;
    }
    public final AppCompatCheckBox checkBox;

    public SelectListItem item;

}
