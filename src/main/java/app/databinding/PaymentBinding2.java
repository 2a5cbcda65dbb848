/*
 * Binds a payment dialog layout to a PaymentVM. A title text follows the view model's observable
 * message, a RecyclerView takes its CoinsAdapter, and the icon dismisses the dialog. The message
 * observable is watched through slot 0. A change there sets bit 0x1 via onFieldChange, setVariable
 * sets 0x2, and executeBindings reads and clears the bits to decide which views to update. The
 * adapter is a plain field, so it is re-read only when a new view model is set or everything is
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CoinsAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.PaymentVM;

public class PaymentBinding2 extends PaymentBinding implements PositionClickListener.Callback {
    /**
     * Built with number 1; it is the only listener, so onItemClick does not look at sourceId.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 message changed, 0x2 new view model, 0x4 full invalidation. The value is -1 until
     * the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final RecyclerView methodsList;

    public PaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the message.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.methodsList = (RecyclerView) bindings[3];
        this.methodsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message registered in executeBindings; other slots are reported as
                // not handled.
                return onChangeViewModelMessage(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the view model variable
        if (23 == variableId) {
            // Bit 0x2 makes the next pass re-register the message against this view model and
            // re-read its adapter.
            this.mViewModel = (PaymentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change made during the pass
            // schedules a fresh one.
            mDirtyFlags = 0;
        }
        PaymentVM ViewModel = mViewModel;
        CoinsAdapter ViewModelPackagesAdapter = null;
        String ViewModelMessageValue = null;
        ObservableField<String> ViewModelMessage = null;

        // 0x7 is every bit, so the message is re-read for any change.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.message
                ViewModelMessage = ViewModel.message;
            }
            // With no view model, null is registered and the title below is set to null.
            updateRegistration(0, ViewModelMessage);

            if (ViewModelMessage != null) {
                // read ViewModel.message.get()
                ViewModelMessageValue = ViewModelMessage.get();
            }
            // 0x6 is 0x2 and 0x4 together. A message change alone (0x1) leaves the adapter
            // untouched, so the list is not reset each time the title changes.
            if ((dirtyFlags & 0x6L) != 0 && ViewModel != null) {
                // read ViewModel.packagesAdapter
                ViewModelPackagesAdapter = ViewModel.packagesAdapter;
            }
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelMessageValue);
        }
        // Example: flags 0x1 update only the title, while flags 0x2 update both the title and the
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.methodsList.setAdapter(ViewModelPackagesAdapter);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // Any tap on the icon dismisses the dialog when a view model is present; with none, the
        // tap does nothing.
        BaseDialogVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
}
