/*
 * Binding for a layout that has only a root LinearLayout and nothing to bind. It still runs the
 * dirty-flag cycle, so the library's pending-binding checks work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;


public class SimpleBindingImpl extends SimpleBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public SimpleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
