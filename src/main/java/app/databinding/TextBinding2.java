/*
 * Puts a single String into a text view. setText, or setVariable with id 19, stores the string and
 * marks bit 1, while invalidateAll marks bit 2. executeBindings writes the text when either bit is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;

public class TextBinding2 extends TextBinding {

    public long mDirtyFlags = -1L;

    public final AppCompatTextView textView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A String is not observable, so no field change can occur.
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies id 19 and requests a rebind. The view is updated only when executeBindings
        // runs.
        this.notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (19 == variableId) {
            this.setText((String) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.text;
        // 3 covers both the text bit and the full-invalidate bit.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }

    }

    public TextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // receives the views collected by mapBindings
    private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the full-invalidate bit, so the first pass writes the text even if no string was
        // set yet.
        this.invalidateAll();
    }
}
