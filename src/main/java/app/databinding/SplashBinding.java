/*
 * Binds the splash layout's logo image to a SplashVM by attaching the view model's layout-change
 * listener to it. No observables are tracked, so only setVariable and invalidateAll mark work: bit
 * 0x1 for a new view model and 0x2 for a full rebind. executeBindings swaps the listener whenever
 * either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.SplashVM;

public class SplashBinding extends SplashBinding2 {

    public final FrameLayout container;
    public long mDirtyFlags = -1;
    /**
     * Remembers the listener currently attached to logoImage so the next pass can remove it before
     * adding the new one.
     */
    private android.view.View.OnLayoutChangeListener mBoundLayoutListener;

    public SplashBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SplashBinding(DataBindingComponent bindingComponent,
                          View root, Object[] bindings) {
        // Passes 0 observable fields and hands over bindings[1], the view used as logoImage.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]);

        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);

        this.logoImage.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the view model variable
        if (23 == variableId) {
            this.viewModel = (SplashVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLayoutChangeListener viewModelLayoutListener = null;
        SplashVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelLayoutListener = viewModel.layoutListener;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // ViewBindingAdapter removes the old listener and adds the new one, so a null view
            // model leaves the logo with no listener from this binding.
            ViewBindingAdapter.setOnLayoutChangeListener(this.logoImage, mBoundLayoutListener, viewModelLayoutListener);
            mBoundLayoutListener = viewModelLayoutListener;
        }
    }
}
