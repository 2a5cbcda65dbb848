/*
 * Binds a two-view layout (a FrameLayout root and a text view) to a CameraVM. The constructor maps
 * the views, tags the root with this binding and calls invalidateAll, which sets dirty bit 2 and
 * schedules executeBindings; that pass attaches the click listener to the title text. Setting the
 * view model only sets bit 1 and never touches the views, because onItemClick reads the view model
 * at click time and calls its openAppSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.CameraVM;

import app.ui.click.PositionClickListener;

public class CameraViewBinding extends CameraBinding4 implements PositionClickListener.Callback {
    public final FrameLayout rootLayout;
    public final AppCompatTextView titleText;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public CameraViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CameraViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The final 0 registers no observable fields, which matches onFieldChange always returning
        // false.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        FrameLayout root = (FrameLayout) bindings[0];
        this.rootLayout = root;
        root.setTag(null);
        AppCompatTextView title = (AppCompatTextView) bindings[1];
        this.titleText = title;
        title.setTag(null);
        // Stores this binding on the root view under the data-binding tag so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll; bit 1 alone (a new view model) skips this, so the
        // listener is set once per full rebind.
        if ((flags & 2) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns false for any id but 23, telling the caller this layout does not use that
        // variable.
        if (23 != variableId) {
            return false;
        }
        setViewModel((CameraVM) obj);
        return true;
    }

    @Override
    public void setViewModel(CameraVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override // app.ui.click.PositionClickListener.Callback
    public final void onItemClick(int id, View view) {
        CameraVM cameraVM = this.viewModel;
        // A click before a view model is set does nothing.
        if (cameraVM != null) {
            cameraVM.openAppSettings();
        }
    }
}
