/*
 * Binds a selection dialog to a SelectItemDialogVM: a title, a RecyclerView of choices fed by the
 * view model's adapter, and cancel and done texts. Three dirty bits drive executeBindings: bit 1
 * when the view model's itemsState ObservableInt changes, bit 2 when a view model is set, and bit
 * 4 from invalidateAll. A change of itemsState only scrolls the list to its value, while a new
 * view model also rebinds the title and the adapter. Clicks come back through onItemClick with the
 * ids given to the two listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectListAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.model.data.SelectListItem;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.SelectItemDialogVM;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SelectItemDialogBinding2 extends SelectItemDialogBinding implements PositionClickListener.Callback {

    public SelectItemDialogBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SelectItemDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument reserves one observable slot, which is used for itemsState.
        // cancelText (slot 4) and itemList (slot 2) go to the base class.
        super(bindingComponent, view, 1, (TextView) bindings[4], (RecyclerView) bindings[2]);
        this.cancelText.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.doneText = (AppCompatTextView) bindings[3];
        this.doneText.setTag(null);
        this.itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // doneText gets id 2 and cancelText gets id 1, and onItemClick branches on these ids.
        this.doneListener = new PositionClickListener(this, 2);
        this.cancelListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean hasViewModel = false;
        // Id 1, set on cancelText, only dismisses. Id 2, set on doneText, passes the selected item
        // to onItemSelected and then dismisses. With no selected item, nothing is called and the
        // dialog stays open.
        if (i != 1) {
            if (i == 2) {
                SelectItemDialogVM selectItemDialogVM = this.viewModel;
                if (selectItemDialogVM != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    SelectListItem selectListItem = selectItemDialogVM.selectedItem;
                    if (selectListItem != null) {
                        Function1 onItemSelected = selectItemDialogVM.onItemSelected;
                        if (onItemSelected != null) {
                            onItemSelected.invoke(selectListItem);
                        }
                        selectItemDialogVM.dismiss();
                    }
                }
            }
        } else {
            BaseDialogVM baseDialogVM = this.viewModel;
            if (baseDialogVM != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                baseDialogVM.dismiss();
            }
        }
    }

    @Override
    public void executeBindings() {
        String str;
        int scrollPosition;
        SelectListAdapter selectListAdapter;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectItemDialogVM selectItemDialogVM = this.viewModel;
        if ((flags & 7) != 0) {
            // The title is read only when bit 2 or bit 4 is set, so a bare itemsState change
            // (flags 1) leaves the title and the adapter alone.
            str = ((flags & 6) == 0 || selectItemDialogVM == null) ? null : selectItemDialogVM.title;
            SelectItemDialogVM selectItemDialogVM2 = this.viewModel;
            ObservableInt itemsState = selectItemDialogVM2 != null ? selectItemDialogVM2.itemsState : null;
            // Re-registers slot 0 against the current view model's itemsState and drops the
            // listener on any earlier one, so onFieldChange hears changes from the right object.
            updateRegistration(0, itemsState);
            // With no view model or no itemsState, the list scrolls to 0.
            scrollPosition = itemsState != null ? itemsState.get() : 0;
            selectListAdapter = selectItemDialogVM != null ? selectItemDialogVM.adapter : null;
        } else {
            scrollPosition = 0;
            str = null;
            selectListAdapter = null;
        }
        if ((flags & 4) != 0) {
            this.cancelText.setOnClickListener(this.cancelListener);
            this.doneText.setOnClickListener(this.doneListener);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            this.itemList.setAdapter(selectListAdapter);
        }
        // Runs for any bit. For example, setting itemsState to 5 calls onFieldChange, the flags
        // become 1, and the next pass only calls scrollToPosition(5).
        if ((flags & 7) != 0) {
            RecyclerView recyclerView = this.itemList;
            Intrinsics.checkNotNullParameter(recyclerView, "view");
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Handles only slot 0, the itemsState registration, and only fieldId 0, which
        // ObservableInt sends when its value is set. Returning true makes ViewDataBinding schedule
        // a rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt itemsState = (ObservableInt) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (23 != i) {
            return false;
        }
        this.viewModel = (SelectItemDialogVM) obj;
        synchronized (this) {
            // Unlike bit 1, bit 2 also refreshes the title and the adapter.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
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
            // Bit 4 falls inside masks 6 and 7, so a full invalidation attaches the listeners and
            // rebinds every value; assigning it also replaces the initial -1.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public long dirtyFlags = -1;
    public final LinearLayout layout;
    public final TextView titleText;
    public final AppCompatTextView doneText;
    public final View.OnClickListener doneListener;
    public final View.OnClickListener cancelListener;
}
