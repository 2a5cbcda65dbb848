/*
 * Binds an upload-error dialog with two clickable text views to an UploadErrorVM. The constructor
 * maps the root and both texts and creates a listener for each, and executeBindings attaches them
 * on the first pass. Tapping the title text (id 1) dismisses the dialog. Tapping the message text
 * (id 2) dismisses it and resets the FragmentNavigator stack. The view model is read at click
 * time, so clicks made before it is set do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.UploadErrorVM;

public class UploadErrorDialogBinding extends UploadErrorBinding implements PositionClickListener.Callback {

    public UploadErrorDialogBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onItemClick branches on these ids: 2 for messageText and 1 for titleText.
        this.retryListener = new PositionClickListener(this, 2);
        this.dismissListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean hasViewModel = false;
        if (i != 1) {
            if (i == 2) {
                // The view model is cast to BaseDialogVM, whose dismiss() both branches call.
                BaseDialogVM baseDialogVM = (BaseDialogVM) this.mViewModel;
                if (baseDialogVM != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    baseDialogVM.dismiss();
                    // The stack reset runs after the dismiss, and only when a view model is set.
                    FragmentNavigator.INSTANCE.resetStack();
                }
            }
        } else {
            BaseDialogVM baseDialogVM2 = (BaseDialogVM) this.mViewModel;
            if (baseDialogVM2 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                baseDialogVM2.dismiss();
            }
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 23 is accepted; other ids return false.
        if (23 != i) {
            return false;
        }
        this.mViewModel = (UploadErrorVM) obj;
        synchronized (this) {
            // Bit 1 binds nothing in executeBindings; it only keeps hasPendingBindings true until
            // the next pass.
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.titleText.setOnClickListener(this.dismissListener);
            this.messageText.setOnClickListener(this.retryListener);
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
            // Assigning 2 replaces the initial -1, so the first pass attaches both listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public long dirtyFlags = -1;
    public final LinearLayout layout;
    public final TextView titleText;
    public final TextView messageText;
    public final View.OnClickListener retryListener;
    public final View.OnClickListener dismissListener;
}
