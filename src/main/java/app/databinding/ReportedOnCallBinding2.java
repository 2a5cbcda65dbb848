/*
 * Binds a reported-on-call notice made of two views. One is a text view given a transparent
 * background and tappable links; a tap on the other dismisses the dialog through the view model.
 * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. executeBindings acts only on 0x2,
 * so all view setup happens once per invalidateAll. The click handler reads mViewModel at tap
 * time, so a view model set after binding still takes effect.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.ReportedOnCallVM;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

public class ReportedOnCallBinding2 extends ReportedOnCallBinding implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final View.OnClickListener callback;

    public ReportedOnCallBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReportedOnCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots: nothing here is watched for changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
               );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 is the only bit that executeBindings checks.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 sets the view model. Its bit 0x1 triggers a rebind that changes no views; any
        // other id returns false.
        if (23 == variableId) {
            this.mViewModel = (ReportedOnCallVM) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidate. mboundView1 gets a transparent background and
        // LinkMovementMethod so its link spans react to taps, and the listener on mboundView2
        // routes taps to onItemClick.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackground(this.mboundView1, new ColorDrawable(ViewDataBinding.getColorFromResource(this.mboundView1, android.R.color.transparent)));
            this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());
            this.mboundView2.setOnClickListener(callback);
        }
    }

    // Listeners
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseDialogVM viewModel = mViewModel;

        // A tap before any view model is set does nothing; otherwise the dialog is dismissed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
}
