/*
 * Lists friends in bound rows, each with a click handler, and requests more data whenever a row
 * near the end is bound.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.server.responses.FriendResponse
import app.databinding.BaseFriendBinding

class FriendsAdapter(val loadMoreListener: () -> Unit, @JvmField val clickListener: (FriendResponse) -> Unit) : FriendAdapterBase() {

    override fun getLayoutId(): Int = R.layout.friends_widget_item

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            (binding as BaseFriendBinding?)?.setFriend(getItem(adapterPosition) as FriendResponse)
            itemView.setOnClickListener(ItemDetailClickListener(this@FriendsAdapter, this))
            // With 20 items and a loadMoreThreshold of 5, binding any row from 16 on fires the
            // request, and it fires again on each such bind.
            if (position > items.size - loadMoreThreshold) {
                loadMoreListener()
            }
        }
    }
}
