/*
 * Binds a camera fragment layout to a CameraVM, so that tapping its action text opens the app
 * settings. The constructor maps the root FrameLayout and the text and creates one click listener,
 * and the first executeBindings attaches it. The view model is read only when the click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.CameraVM;

public class CameraFragmentBinding extends CameraBinding5 implements PositionClickListener.Callback {

    public CameraFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 2, null, null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.actionText = (AppCompatTextView) bindings[1];
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The id is not checked, and with no view model set the click does nothing.
        CameraVM cameraVM = this.mViewModel;
        if (cameraVM != null) {
            cameraVM.openAppSettings();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes from invalidateAll. Bit 1, set by setViewModel, binds nothing here because
        // the view model is read at click time.
        if ((flags & 2) != 0) {
            this.actionText.setOnClickListener(this.clickListener);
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
            // Assigning 2 replaces the initial -1 and any pending bit 1.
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
        // 23 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (23 != i) {
            return false;
        }
        setViewModel((CameraVM) obj);
        return true;
    }

    @Override
    public void setViewModel(CameraVM cameraVM) {
        this.mViewModel = cameraVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    public long dirtyFlags = -1;
    public final FrameLayout container;
    public final AppCompatTextView actionText;
    public final View.OnClickListener clickListener;
}
