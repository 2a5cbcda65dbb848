/*
 * Keeps a single selected row in a FilterItemAdapter, tracking it by position in the adapter's
 * shared selectedPosition field, and reports each new selection to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderSelectClickListener implements View.OnClickListener {
    public final BaseDiffAdapter.BindingViewHolder holder;
    public final FilterItemAdapter adapter;

    public ViewHolderSelectClickListener(BaseDiffAdapter.BindingViewHolder viewHolder, FilterItemAdapter filterItemAdapter) {
        this.holder = viewHolder;
        this.adapter = filterItemAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        FilterItemAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Tapping the row that is already selected does nothing, so the listener is not called
        // again for it.
        if (holder.getAdapterPosition() != adapter.selectedPosition) {
            int previousPosition = adapter.selectedPosition;
            adapter.selectedPosition = holder.getAdapterPosition();
            // Both the old and new rows are refreshed so each rebinds against the updated
            // selectedPosition. For example, moving from 2 to 5 refreshes rows 2 and 5.
            adapter.notifyItemChanged(previousPosition);
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.listener.invoke(adapter.getItem(holder.getAdapterPosition()));
        }
    }
}
