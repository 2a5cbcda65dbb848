/*
 * Binds a feedback thank-you dialog whose only binding is a click listener on the message text.
 * The listener is attached on a full pass and dismisses the dialog through the view model read at
 * click time. Bit 1 marks a new view model and bit 2 a full pass. Setting the view model requests
 * a rebind, but executeBindings binds nothing from it, so only a full pass changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.ThanksFeedbackVM;

import app.ui.click.PositionClickListener;

public class ThanksFeedbackBinding extends ThanksFeedbackBindingBase implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final TextView messageText;

    public ThanksFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding-tagged views: the root and the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ThanksFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);


        this.clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (23 == variableId) {
            this.thanksFeedbackVM = (ThanksFeedbackVM) variable;
            synchronized(this) {
                // executeBindings does not test bit 1; the pass it triggers only clears the mask.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {

            this.messageText.setOnClickListener(this.clickListener);
        }
    }
    public final View.OnClickListener clickListener;
    @Override
    public final void onItemClick(int position, View view) {

        // Only dismiss, from the dialog base type, is used. A null view model makes the click do
        // nothing.
        BaseDialogVM vm_local = this.thanksFeedbackVM;

        if((vm_local != null)) {
            vm_local.dismiss();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
