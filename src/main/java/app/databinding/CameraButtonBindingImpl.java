/*
 * Binds a layout with a frame and a title text to a CameraVM; a tap on the title calls the view
 * model's openAppSettings. No observable fields are watched, so the view model matters only at
 * click time. executeBindings just installs the title's click listener after a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.viewmodel.CameraVM;

import app.ui.click.PositionClickListener;

public class CameraButtonBindingImpl extends CameraBinding3 implements PositionClickListener.Callback {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener clickClickListener;

    public CameraButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CameraButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields is why onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the only callback, so onItemClick does not look at the id.
        clickClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x2 comes from invalidateAll and 0x1 from setVm. A new view model alone changes no
        // view, because the click handler reads viewModel when the tap happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(clickClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 goes through setVm, so both ways in set the same dirty bit and request a
        // rebind.
        if (23 == variableId) {
            setVm((com.dravanex.viewmodel.CameraVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dravanex.viewmodel.CameraVM vm) {
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        CameraVM vm = viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        // A tap before any setVm, or after setVm(null), does nothing.
        if (vmJavaLangObjectNull) {
            vm.openAppSettings();
        }
    }
}
