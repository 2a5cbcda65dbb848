/*
 * Binds a confirmation dialog to a ConfirmDialogVM. Title, message and button texts, plus the
 * title and message visibility, come straight from the view model. The cancel button's visibility
 * follows an ObservableBoolean registered as local field 0, whose changes come back through
 * onFieldChange. Both buttons route clicks through PositionClickListener to onItemClick. There
 * cancel only dismisses, while confirm runs the view model's callback and then dismisses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.ConfirmDialogVM;

import app.ui.click.PositionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.binding.BindingAdapters;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding implements PositionClickListener.Callback {

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelButton;
    public final View.OnClickListener confirmListener;
    public final View.OnClickListener cancelListener;

    // dirty flags: 0x1 cancelButtonVisible, 0x2 viewModel, 0x4 full rebind
    public long pendingFlags = -1L;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFlags) {
        // One local field slot is reserved for the cancelButtonVisible observable. The confirm
        // button at mapped index 4 is handed to the base constructor, so its tag can only be
        // cleared through the inherited field after super returns.
        super(bindingComponent, root, 1
            , (TextView) bindingFlags[4]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindingFlags[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindingFlags[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindingFlags[2];
        this.messageView.setTag(null);
        this.cancelButton = (TextView) bindingFlags[3];
        this.cancelButton.setTag(null);
        // The listeners are built once here and carry positions 2 and 1, which select the confirm
        // and cancel branches of onItemClick.
        this.confirmListener = new PositionClickListener(this, 2);
        this.cancelListener = new PositionClickListener(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 is the view model. Setting it marks bit 0x2, but the observable is only registered
        // during the next executeBindings.
        if (23 == variableId) {
            this.mViewModel = (ConfirmDialogVM) variable;
            synchronized (this) {
                pendingFlags |= 0x2L;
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
    public boolean onFieldChange(int index, Object _sender, int fieldId) {
        // Only slot 0 is ever registered, so any other index falls through to false.
        switch (index) {
            case 0: {
                return onCancelButtonVisibleChange((ObservableBoolean) _sender, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        String confirmText = null;
        String titleText = null;
        String messageText = null;
        String cancelText = null;
        ConfirmDialogVM viewModel;
        ObservableBoolean cancelButtonVisible = null;
        int titleVisibility = 0;
        int messageVisibility = 0;
        int cancelButtonVisibility = 0;
        boolean titleEmpty = false;
        boolean messageEmpty = false;
        boolean cancelButtonVisibleValue = false;

        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        viewModel = this.mViewModel;

        if ((pendingFlags & 0x7L) != 0) {
            // Texts and title/message visibility depend only on the view model. They are
            // recomputed for bits 0x2 and 0x4 and skipped when only the observable bit 0x1
            // changed.
            if ((pendingFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    titleText = viewModel.title;
                    cancelText = viewModel.cancelText;
                    confirmText = viewModel.confirmText;
                    messageText = viewModel.message;
                }

                // Only an empty string hides a view. A title of "" gives GONE, while a null title
                // counts as not empty and leaves the view VISIBLE with null text; the message
                // follows the same rule.
                titleEmpty = (titleText != null) ? titleText.isEmpty() : false;
                if ((pendingFlags & 0x6L) != 0) {
                    if (titleEmpty) {
                            pendingFlags |= 0x10L;
                    }
                    else {
                            pendingFlags |= 0x8L;
                    }
                }
                messageEmpty = (messageText != null) ? messageText.isEmpty() : false;
                if ((pendingFlags & 0x6L) != 0) {
                    if (messageEmpty) {
                            pendingFlags |= 0x40L;
                    }
                    else {
                            pendingFlags |= 0x20L;
                    }
                }
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
                messageVisibility = messageEmpty ? View.GONE : View.VISIBLE;
            }

            if (viewModel != null) {
                cancelButtonVisible = viewModel.cancelButtonVisible;
            }
            // updateRegistration points slot 0 at the current view model's observable, or drops
            // the listener when the view model or its field is null. A previously bound view
            // model's flag then no longer triggers rebinds.
            updateRegistration(0, cancelButtonVisible);
            // A missing observable reads as false, so the cancel button is hidden unless the view
            // model explicitly sets it true.
            if (cancelButtonVisible != null) {
                cancelButtonVisibleValue = cancelButtonVisible.get();
            }
            if ((pendingFlags & 0x7L) != 0) {
                if (cancelButtonVisibleValue) {
                        pendingFlags |= 0x100L;
                }
                else {
                        pendingFlags |= 0x80L;
                }
            }
            cancelButtonVisibility = cancelButtonVisibleValue ? View.VISIBLE : View.GONE;
        }
        // Click listeners are attached only on a full rebind, independent of which view model is
        // bound.
        if ((pendingFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
        }
        if ((pendingFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.confirmButton, confirmText);
            BindingAdapters.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleVisibility);
            BindingAdapters.setText(this.messageView, messageText);
            this.messageView.setVisibility(messageVisibility);
            BindingAdapters.setText(this.cancelButton, cancelText);
        }
        // Cancel visibility is the only output that also reacts to the observable bit 0x1, so
        // toggling cancelButtonVisible touches just this view.
        if ((pendingFlags & 0x7L) != 0) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
    }

    // 1: cancel button, 2: confirm button
    @Override
    public final void onItemClick(int pos, View view) {
        // Both branches read mViewModel at click time and do nothing when it is null. On confirm,
        // onConfirm runs before dismiss, and a null onConfirm still leads to dismiss.
        switch(pos) {
            case 1: {
                BaseDialogVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                ConfirmDialogVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    Function0<Unit> onConfirm = viewModel.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-rebind bit, which every mask in executeBindings
                // includes, so all outputs and listeners are rebound.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // field id 0 is the "all properties" id
    private boolean onCancelButtonVisibleChange(ObservableBoolean cancelButtonVisible, int localFieldId) {
        // Field id 0 sets the cancel visibility bit and returns true, which tells the base class
        // to schedule a rebind. Other ids return false and cause no work.
        switch (localFieldId) {
            case 0: {
                synchronized (ConfirmDialogBindingImpl.this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
