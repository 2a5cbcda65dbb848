/*
 * One click listener is built in the constructor with this binding as its Callback, and the first
 * full rebind attaches it to the button. onItemClick dismisses whatever view model is set at the
 * moment of the click. Setting the view model only records a dirty bit, because nothing on screen
 * depends on it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.DeclinePhotoVM;

/** Binds the declined-photo notice: its one button closes the dialog. */
public class DeclinePhotoBinding2 extends DeclinePhotoBinding implements PositionClickListener.Callback {
    public final LinearLayout containerLayout;
    public final TextView confirmButton;
    public final View.OnClickListener confirmClickListener;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public DeclinePhotoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DeclinePhotoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.confirmButton = (TextView) bindings[1];
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Made once, with position 1; the same instance is attached on every full rebind.
        this.confirmClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind; bit 1, set in setVariable, marks the view model.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (23 == variableId) {
            this.viewModel = (DeclinePhotoVM) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps any flags set meanwhile for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind attaches the listener. A new view model needs no rebind, because
        // onItemClick reads the field on each click.
        if ((dirtyFlags & 2L) != 0L) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Clicks made before a view model is set do nothing.
        if (this.viewModel != null) {
            this.viewModel.dismiss();
        }
    }
}
