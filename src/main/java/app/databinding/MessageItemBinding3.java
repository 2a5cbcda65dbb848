/*
 * Binds a layout whose root LinearLayout takes no values. Binding passes only clear the dirty
 * flags, and the one accepted variable id changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;

public class MessageItemBinding3 extends ItemBindingBase {

    public MessageItemBinding3(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass just clears the flags, which makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 9 is accepted and returns true, and any other id returns false. The cast throws
        // ClassCastException if the object is not a Message.
        if (9 != i) {
            return false;
        }
        Message message = (Message) obj;
        return true;
    }

    public long dirtyFlags = -1;
    public final LinearLayout layout;
}
