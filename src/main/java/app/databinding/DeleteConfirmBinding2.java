/*
 * Binds a delete-confirmation dialog with a confirm button and a cancel button to a
 * DeleteConfirmVM. The constructor maps three views and calls invalidateAll, and the following
 * executeBindings attaches both listeners. Each listener routes clicks through
 * PositionClickListener into onItemClick by position. Confirm sends a remove-partner request
 * carrying the view model's reason through the partner repository's ApiClient, and cancel
 * dismisses the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.model.server.model.RemoveReason;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.DeleteConfirmVM;

import io.reactivex.internal.functions.Functions;
import app.ui.handlers.DeleteConfirmAction;
import app.network.ApiClient;
import app.core.repository.PartnerRepository;
import app.core.repository.Repositories;
import app.chat.ActionCallbackConsumer;
import app.ui.click.PositionClickListener;

public class DeleteConfirmBinding2 extends DeleteConfirmBinding implements PositionClickListener.Callback {

    /**
     * Dirty bits guarded by this object's lock: 0x1 new view model, 0x2 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView confirmButton;
    public final AppCompatTextView cancelButton;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;

    public DeleteConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (TextView) bindings[1];
        this.confirmButton.setTag(null);
        this.cancelButton = (AppCompatTextView) bindings[2];
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Position 2 is cancel and position 1 is confirm; onItemClick switches on these numbers.
        this.cancelClickListener = new app.ui.click.PositionClickListener(this, 2);
        this.confirmClickListener = new app.ui.click.PositionClickListener(this, 1);
        DeleteConfirmBinding2.this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners. A new view model needs nothing here because
        // onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }

    /**
     * Position 1 sends nothing when the view model or its reason is null. Position 2 dismisses,
     * using the DeleteConfirmVM through its BaseDialogVM type.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        switch(callbackArg_0) {
            case 1: {
                DeleteConfirmVM viewModel = mViewModel;
                if (viewModel != null) {
                    RemoveReason reason = viewModel.reason;
                    if (reason != null) {
                        PartnerRepository repository = Repositories.partners;
                        // The callback wraps the view model and is handed to
                        // ActionCallbackConsumer, which receives the emitted results of the
                        // request.
                        DeleteConfirmAction callback = new DeleteConfirmAction(viewModel);
                        ApiClient apiClient = repository.api();
                        // Errors go to an empty consumer and are dropped, so only emitted results
                        // reach the ActionCallbackConsumer that holds DeleteConfirmAction.
                        apiClient.requestWithToken(apiClient.service.removePartner(reason)).subscribe(new ActionCallbackConsumer(callback), Functions.emptyConsumer());
                    }
                }
                break;
            }
            case 2: {
                BaseDialogVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 23 is accepted: it stores the view model, marks bit 0x1 and schedules a rebind.
     * Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.mViewModel = (com.dravanex.viewmodel.DeleteConfirmVM) variable;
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
}
