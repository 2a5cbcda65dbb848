/*
 * Binds a payment history screen: a RecyclerView with the view model's adapter and divider, an
 * empty-state layout, and a clickable icon. The vm's emptyState observable is local field 0, and
 * its changes set bit 1 through onFieldChange. A new vm sets bit 2 and invalidateAll sets bit 4,
 * and executeBindings uses these bits to decide which views to update. Clicking the icon resets
 * the navigation stack when a vm is present.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.binding.BindingAdapters;
import app.notifications.swipe.DividerDecoration;
import app.ui.adapter.PaymentHistoryAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.PaymentHistoryVM;

public class PaymentHistoryBinding2 extends PaymentHistoryBinding implements PositionClickListener.Callback {
    public final FrameLayout rootFrame;
    public final AppCompatImageView iconImage;
    public final View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    /**
     * Bits: 1 emptyState changed, 2 new vm, 4 full invalidation; mask 7 drives the empty layout
     * and mask 6 the list.
     */
    public long dirtyFlags;

    public PaymentHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the emptyState handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.vm = (PaymentHistoryVM) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(23);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeVmEmptyState((ObservableBoolean) object, fieldChangeId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeVmEmptyState(ObservableBoolean vmEmptyState, int fieldId) {
        boolean result;
        // Only change id 0 marks bit 1; any other id returns false and does not schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            result = true;
        } else
            result = false;

        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableBoolean vmEmptyState = null;
        boolean vmEmptyStateValue = false;
        int emptyLayoutVisibility = View.VISIBLE;
        PaymentHistoryVM vm = this.vm;
        PaymentHistoryAdapter vmRecyclerAdapter = null;
        DividerDecoration vmDivider = null;

        if ((dirtyFlags & 7L) != 0L) {
            // A null vm or null emptyState reads as false, which hides the empty layout;
            // updateRegistration moves observation to the current vm's flag.
            vmEmptyState = vm != null ? vm.emptyState : null;
            this.updateRegistration(0, vmEmptyState);
            vmEmptyStateValue = vmEmptyState != null ? vmEmptyState.get() : false;

            if ((dirtyFlags & 7L) != 0L) {
                if (vmEmptyStateValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // True shows the empty layout and false removes it with GONE; the RecyclerView's own
            // visibility is never changed here.
            emptyLayoutVisibility = vmEmptyStateValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 6L) != 0L && vm != null) {
            // Without a vm the adapter and divider stay null, and those nulls are still passed to
            // setAdapter and addDivider below.
            vmRecyclerAdapter = vm.paymentsAdapter;
            vmDivider = vm.historyFormatter;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The icon listener is attached only on a full invalidation.
            this.iconImage.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.recyclerView.setAdapter(vmRecyclerAdapter);
            BindingAdapters.addDivider(this.recyclerView, vmDivider);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is ignored, since only one listener exists and it was created with position
        // 1.
        PaymentHistoryVM vm = this.vm;
        boolean vmJavaLangObjectNull = vm != null;

        if (vmJavaLangObjectNull) {
            FragmentNavigator.INSTANCE.resetStack();
        }
    }
}
