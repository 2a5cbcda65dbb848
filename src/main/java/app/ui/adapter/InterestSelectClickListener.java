package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.model.data.InterestListItem;

import e.y.c.Intrinsics;

import i.l.i_2;

import java.util.ArrayList;

public final class InterestSelectClickListener implements View.OnClickListener {
    public final FilterInterestsAdapter adapter;
    public final BaseDiffAdapter.BindingViewHolder holder;

    public InterestSelectClickListener(FilterInterestsAdapter filterInterestsAdapter, BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.adapter = filterInterestsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BaseDiffAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.e(adapter, "this$0");
        Intrinsics.e(holder, "$holder");
        // The current state is read first, then the item's flag is set to its opposite.
        i_2 selected = ((InterestListItem) adapter.getItem(holder.e())).isSelected();
        ((InterestListItem) adapter.getItem(holder.e())).isSelected().f(!selected.n);
        // The count is taken after the toggle, so it includes this click.
        Iterable items = adapter.items;
        ArrayList selectedItems = new ArrayList();
        for (Object element : items) {
            if (((InterestListItem) element).isSelected().n) {
                selectedItems.add(element);
            }
        }
        // Once four interests are selected, the unselected ones are disabled
        boolean selectedLimitReached = selectedItems.size() >= 4;
        for (Object element : adapter.items) {
            InterestListItem item = (InterestListItem) element;
            // Selected items always stay enabled so one can still be deselected to free a slot;
            // below four selected, every item is enabled again.
            if (selectedLimitReached && !item.isSelected().n) {
                item.isEnabled().f(false);
            } else {
                item.isEnabled().f(true);
            }
        }
    }
}
