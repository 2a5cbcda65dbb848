/*
 * Binds a dialog layout with two clickable text views to a BlockReportVM. The constructor maps the
 * root FrameLayout and both texts, tags the root with this binding and creates one
 * PositionClickListener per text. The first executeBindings attaches those listeners. Clicks come
 * back through onItemClick, which reads the view model at that moment: the first text closes the
 * session as blocked through the CallManager request client, and the second dismisses the dialog
 * and queues a ReportReasonDialog. Neither click does anything until a view model with a non-null
 * blockReason is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.BaseManager;
import app.chat.CallManager;
import app.chat.DialogManager;
import app.chat.ResponseListenerConsumer;
import app.dialog.ReportReasonDialog;
import app.network.ApiClient;
import app.ui.click.PositionClickListener;
import app.ui.handlers.BlockReportCloseAction;
import com.dravanex.R;
import com.dravanex.viewmodel.BlockReportVM;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public class BlockReportDialogBinding extends BlockReportBindingBase implements PositionClickListener.Callback {

    public BlockReportDialogBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the root and the two text views into a three-slot array, and the
        // private constructor reads indices 0, 1 and 2 from it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private BlockReportDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.firstText.setTag(null);
        this.layout = (FrameLayout) bindings[0];
        this.layout.setTag(null);
        this.secondText.setTag(null);
        // Registers this binding on the root view so the data-binding library can find it from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // The id given to each listener is what onItemClick receives: 1 for firstText, 2 for
        // secondText.
        this.reportListener = new PositionClickListener(this, 1);
        this.blockListener = new PositionClickListener(this, 2);
        // Replaces the initial -1 flags with bit 2, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        BlockReportVM blockReportVM;
        String str;
        boolean hasViewModel = false;
        if (i == 1) {
            BlockReportVM blockReportVM2 = this.viewModel;
            if (blockReportVM2 != null) {
                hasViewModel = true;
            }
            // blockReason is used as the session id; with no view model or a null reason the click
            // is ignored.
            if (hasViewModel && (str = blockReportVM2.blockReason) != null) {
                BaseManager callManager = CallManager.INSTANCE;
                BlockReportCloseAction blockReportCloseAction = new BlockReportCloseAction(blockReportVM2);
                Intrinsics.checkNotNullParameter(str, "sessionId");
                Intrinsics.checkNotNullParameter(blockReportCloseAction, "listener");
                ApiClient apiClient = callManager.getRequestManager();
                // Responses go to BlockReportCloseAction through ResponseListenerConsumer; errors
                // go to Functions.emptyConsumer(), which does nothing with them.
                apiClient.requestWithToken(apiClient.service.closeSession(str, "block", null)).subscribe(new ResponseListenerConsumer(blockReportCloseAction), Functions.emptyConsumer());
            }
        } else if (i == 2) {
            blockReportVM = this.viewModel;
            if (blockReportVM != null) {
                hasViewModel = true;
            }
            if (hasViewModel && (str = blockReportVM.blockReason) != null) {
                // This dialog is dismissed before a ReportReasonDialog carrying the same session
                // id is handed to DialogManager.
                blockReportVM.dismiss();
                DialogManager dialogManager = DialogManager.INSTANCE;
                Intrinsics.checkNotNullParameter(str, "sessionId");
                Intrinsics.checkNotNullParameter(str, "sessionId");
                ReportReasonDialog reportReasonDialog = new ReportReasonDialog();
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                reportReasonDialog.setSessionId(str);
                dialogManager.enqueue(reportReasonDialog);
            }
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 23 belongs to this layout; returning false reports that it has no such
        // variable.
        if (23 != i) {
            return false;
        }
        this.viewModel = (BlockReportVM) obj;
        synchronized (this) {
            // Bit 1 marks a new view model, but executeBindings binds nothing from it because the
            // view model is read when a click arrives.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while binding runs
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after each full invalidation.
        if ((flags & 2) != 0) {
            this.firstText.setOnClickListener(this.reportListener);
            this.secondText.setOnClickListener(this.blockListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending bit 1; no step in executeBindings
            // depends on bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered here, so there is never a field change to act on.
        return false;
    }

    public long dirtyFlags = -1;
    public final FrameLayout layout;
    public final View.OnClickListener reportListener;
    public final View.OnClickListener blockListener;
}
