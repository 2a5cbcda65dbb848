/*
 * Forwards a tap on a friend row to the FriendsAdapter's clickListener. The item is fetched by the
 * holder's adapter position when the click happens, so it reflects the list as it is then rather
 * than at bind time.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetailClickListener implements View.OnClickListener {
    public final FriendsAdapter adapter;
    public final BaseDiffAdapter.BindingViewHolder holder;

    public ItemDetailClickListener(FriendsAdapter friendsAdapter, BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.adapter = friendsAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        FriendsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.clickListener.invoke(adapter.getItem(holder.getAdapterPosition()));
    }
}
