/*
 * Shows blocked users in blacklist_item rows. Each row binds its user profile, and a tap goes to
 * BlockedUserClickListener with the adapter and that row's item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ProfileItemBinding

import com.dravanex.R
import com.dravanex.model.server.responses.BlockListResponse

class BlockListAdapter(@JvmField val listener: (String) -> Unit) :
    BaseDiffAdapter<BlockListResponse.BlockedUser>() {

    override fun getLayoutId(): Int = layoutRes
    
    private val layoutRes = R.layout.blacklist_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val item = items[position]

        (holder.binding as ProfileItemBinding?)?.setProfile(item.user)
        // A new listener is set on every bind, so a recycled row always reports the item it now
        // shows.
        holder.itemView.setOnClickListener(BlockedUserClickListener(this, item))
    }
}
