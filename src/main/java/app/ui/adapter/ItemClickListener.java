/*
 * Forwards a tap on a dialog row to the adapter's clickListener. The item passed is the one at the
 * holder's adapter position at click time, not one captured at bind time, so a row that has moved
 * still reports its current item.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final MessengerDialogsAdapter adapter;
    public final BaseDiffAdapter.BindingViewHolder holder;

    public ItemClickListener(MessengerDialogsAdapter messengerDialogsAdapter, BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.adapter = messengerDialogsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MessengerDialogsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.clickListener.invoke(adapter.getItem(holder.getAdapterPosition()));
    }
}
