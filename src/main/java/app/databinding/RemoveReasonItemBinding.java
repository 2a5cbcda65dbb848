/*
 * Abstract base for a removal reason item binding; the item set through setItem is held in the
 * field named filterItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.RemoveReasonListItem;

public abstract class RemoveReasonItemBinding extends ViewDataBinding {
    public RemoveReasonListItem filterItem;

    public RemoveReasonItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setItem(RemoveReasonListItem removeReasonListItem);
}
