/*
 * Handles a long press on a dialog row by passing the item at the holder's current adapter
 * position to the adapter's longClickListener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MessengerDialogsAdapter adapter;
    public final BaseDiffAdapter.BindingViewHolder holder;

    public ItemLongClickListener(MessengerDialogsAdapter messengerDialogsAdapter, BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.adapter = messengerDialogsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessengerDialogsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.longClickListener.invoke(adapter.getItem(holder.getAdapterPosition()));
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for the same touch.
        return true;
    }
}
