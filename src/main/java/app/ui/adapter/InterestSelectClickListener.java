/*
 * Toggles the selection of the tapped interest, then enforces a selection cap by setting every
 * item's enabled flag. The item is looked up by the holder's current adapter position and its
 * ObservableBoolean is flipped. The adapter's list is then rescanned to count selected items, and
 * a second pass sets each item's enabled flag. No notifyItemChanged call is made here.
 */
package app.ui.adapter;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.model.data.InterestListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InterestSelectClickListener implements View.OnClickListener {
    public final FilterInterestsAdapter<?> adapter;
    public final BaseDiffAdapter.BindingViewHolder holder;

    public InterestSelectClickListener(FilterInterestsAdapter<?> filterInterestsAdapter, BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.adapter = filterInterestsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BaseDiffAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The current value is read first so the set on the next line stores its negation.
        ObservableBoolean selected = ((InterestListItem) adapter.getItem(holder.getAdapterPosition())).isSelected();
        ((InterestListItem) adapter.getItem(holder.getAdapterPosition())).isSelected().set(!selected.get());
        Iterable items = adapter.items;
        ArrayList selectedItems = new ArrayList();
        for (Object element : items) {
            if (((InterestListItem) element).isSelected().get()) {
                selectedItems.add(element);
            }
        }
        // Once four interests are selected, the unselected ones are disabled
        boolean selectedLimitReached = selectedItems.size() >= 4;
        // Example: with four selected, every unselected row is disabled. Deselecting one drops the
        // count to three, and this pass re-enables every row.
        for (Object element : adapter.items) {
            InterestListItem item = (InterestListItem) element;
            if (selectedLimitReached && !item.isSelected().get()) {
                item.isEnabled().set(false);
            } else {
                item.isEnabled().set(true);
            }
        }
    }
}
