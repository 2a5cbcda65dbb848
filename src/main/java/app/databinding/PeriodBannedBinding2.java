/*
 * Shows a ban notice whose text comes from the view model's observable periodText, with links in
 * the text made tappable. A second view resets the fragment stack when tapped. The dirty bits are
 * 0x1 for a periodText change, 0x2 for a new view model and 0x4 for a full invalidate.
 * executeBindings re-reads and re-observes periodText on any of these bits. The background,
 * movement method and click listener are applied only on the full invalidate.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.PeriodBannedVM;

import app.chat.FragmentNavigator;
import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

public class PeriodBannedBinding2 extends PeriodBannedBinding implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final View.OnClickListener callback;

    public PeriodBannedBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PeriodBannedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, which is used as slot 0 for periodText.
        super(bindingComponent, root, 1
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
                // Assigned rather than ORed. 0x4 is the only bit that installs the fixed view
                // setup.
                mDirtyFlags = 4L;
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
        if (23 == variableId) {
            this.mViewModel = (PeriodBannedVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is periodText, the only field registered through updateRegistration.
                return onChangeViewModelPeriodText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodText(ObservableField<String> ViewModelPeriodText, int fieldId) {
        // A set on an ObservableField notifies with field id 0. This handler marks bit 0x1 and
        // returns true, so the superclass schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        ObservableField<String> viewModelPeriodText = null;
        PeriodBannedVM viewModel = mViewModel;
        String viewModelPeriodTextGet = null;

        // Example: periodText.set(...) leaves the flags at 0x1. Since 0x1 & 0x7 is nonzero, the
        // text is re-read and shown; since 0x1 & 0x4 is zero, the background and listener are not
        // touched again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.periodText
                    viewModelPeriodText = viewModel.periodText;
                }
                // Registers the current periodText in slot 0, replacing any field watched before.
                // A null view model or field passes null, which leaves nothing watched in that
                // slot.
                updateRegistration(0, viewModelPeriodText);

                if (viewModelPeriodText != null) {
                    // read viewModel.periodText.get()
                    viewModelPeriodTextGet = viewModelPeriodText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setBackground(this.mboundView1, new ColorDrawable(ViewDataBinding.getColorFromResource(this.mboundView1, android.R.color.transparent)));
            // LinkMovementMethod makes the link spans in the period text respond to taps.
            this.mboundView1.setMovementMethod(LinkMovementMethod.getInstance());
            this.mboundView2.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null field value shows null text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPeriodTextGet);
        }
    }

    // Listeners
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PeriodBannedVM viewModel = mViewModel;

        // Any tap on mboundView2 resets the navigator's stack when a view model is set. The
        // position is not checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            FragmentNavigator.INSTANCE.resetStack();
        }
    }
}
