/*
 * Binds friend rows. Tapping the row reports the friend to clickListener, tapping the avatar
 * reports it to menuListener, and binding a row near the end asks for more items.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dravanex.R
import com.dravanex.model.server.responses.FriendResponse

import app.databinding.FriendItemBinding

class FriendListAdapter(
    private val loadMoreListener: () -> Unit,
    @JvmField val clickListener: (FriendResponse) -> Unit,
    @JvmField val menuListener: (FriendResponse) -> Unit
) : FriendAdapterBase() {

    override fun getLayoutId(): Int = R.layout.all_friends_list_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).also {
            val item = getItem(position)
            val binding = it.binding as FriendItemBinding?
            binding?.setFriend(item)
            // Listeners are set again on every bind, so a recycled view reports its current item.
            binding?.container?.setOnClickListener { clickListener(item) }
            binding?.rootLayout?.setOnClickListener { clickListener(item) }
            binding?.avatar?.setOnClickListener { menuListener(item) }
            // With 30 items, positions 21 to 29 pass this test, so each bind of those rows calls
            // loadMoreListener.
            if (position > itemCount - loadMoreThreshold) {
                loadMoreListener()
            }
        }
    }

}
