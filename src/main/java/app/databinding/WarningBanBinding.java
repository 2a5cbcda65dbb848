/*
 * Binds a warning dialog layout. On a full refresh the message text view gets a transparent
 * background and link handling, and a tap on the second text view calls dismiss() on the view
 * model. setVariable() stores the view model, but executeBindings() never reads it; it is read
 * only when the tap arrives.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.WarningBanVM;

/**
 * Implements PositionClickListener.Callback so that mCallback5 forwards its taps to onItemClick().
 */
public class WarningBanBinding extends WarningBanBindingBase implements PositionClickListener.Callback {

    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. The constructor's call to
     * invalidateAll() replaces the all-bits start value.
     */
    public long mDirtyFlags = -1L;

    public WarningBanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WarningBanBinding(DataBindingComponent bindingComponent, View root, Object[] includes) {
        // A local field count of 0 means nothing in the layout is observed, which matches
        // onFieldChange() always returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) includes[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) includes[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) includes[2];
        this.mboundView2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 0x2 from invalidateAll() leads here. Bit 0x1 from a new view model changes no
        // views, because executeBindings() never reads viewModel.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextView messageView = this.mboundView1;
            // Resolves android.R.color.transparent through the view, then wraps it in a
            // ColorDrawable for the background adapter.
            int transparentColor = ViewDataBinding.getColorFromResource(messageView, android.R.color.transparent);
            BindingAdapters.setBackground(messageView, new ColorDrawable(transparentColor));
            this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the view model variable
        if (23 == variableId) {
            this.viewModel = (WarningBanVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int positionCallback, View view) {
        // The view model is read at tap time, so the latest one from setVariable() is dismissed.
        // While it is null the tap does nothing.
        BaseDialogVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dismiss();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, since bit
            // 0x1 changes no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
