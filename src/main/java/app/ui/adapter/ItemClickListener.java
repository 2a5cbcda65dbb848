package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.y.c.Intrinsics;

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
        Intrinsics.e(adapter, "this$0");
        Intrinsics.e(holder, "$holder");
        // The dialog item is looked up through the holder when clicked, so it reflects the row's
        // current content rather than bind time.
        adapter.clickListener.invoke(adapter.getItem(holder.e()));
    }
}
