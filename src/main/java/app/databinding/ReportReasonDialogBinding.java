/*
 * Binds a report-reason dialog to a ReportReasonVM: the vm's reasonsAdapter is set on the
 * RecyclerView, and the report button's click goes through a PositionClickListener to onItemClick,
 * which calls dismiss on the vm. Nothing is observed, so only setting the vm (bit 0x1) or
 * invalidateAll (bit 0x2) leads to a pass of executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ReportReasonAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.ReportReasonVM;

public class ReportReasonDialogBinding extends ReportReasonBinding implements PositionClickListener.Callback {

    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final AppCompatTextView reportButton;
    public final View.OnClickListener mCallback1;

    public ReportReasonDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReportReasonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false;
        // bindings[1] is handed to the base class as recyclerView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportButton = (AppCompatTextView) bindings[2];
        this.reportButton.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both writes below run on it, so one pass attaches
                // the listener and sets the adapter.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted as the vm; its bit 0x1 refreshes the adapter but leaves the click
        // listener as already attached.
        if (23 == variableId) {
            this.mVm = (ReportReasonVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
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
        ReportReasonAdapter vmReasonsAdapter = null;
        ReportReasonVM vm = mVm;

        // reasonsAdapter is a plain field read only when a bit is set, so swapping the adapter
        // inside the same vm is not picked up; with no vm the RecyclerView gets a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.reasonsAdapter
                    vmReasonsAdapter = vm.reasonsAdapter;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.reportButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(vmReasonsAdapter);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        BaseDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The position is not examined since this binding creates one listener; nothing happens
        // while no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
