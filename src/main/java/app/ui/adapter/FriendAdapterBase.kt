/*
 * Shared base for friend lists. It identifies rows by user id and edits the list in place with
 * direct notifications instead of a diff.
 */
package app.ui.adapter

import com.dravanex.model.server.responses.FriendResponse

abstract class FriendAdapterBase : BaseDiffAdapter<FriendResponse>() {

    /**
     * Subclasses use this to start loading before the end of the list is reached.
     */
    val loadMoreThreshold = 10

    override fun areItemsTheSame(oldItem: FriendResponse, newItem: FriendResponse): Boolean {
        return oldItem.user.id == newItem.user.id
    }

    fun addItems(items: List<FriendResponse>) {
        val oldSize = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(oldSize, items.size)
    }

    fun removeItem(friendResponse: FriendResponse) {
        val position = items.indexOf(friendResponse)
        items.removeAt(position)
        notifyItemRangeRemoved(position, 1)
    }

    fun updateItem(friendResponse: FriendResponse) {
        val oldFR = items.firstOrNull { it.user.id == friendResponse.user.id }
        oldFR?.also {
            it.user = friendResponse.user
            it.isNew = friendResponse.isNew
        }
        // Fields are copied onto the stored object, so the row keeps its position and only that
        // row is rebound.
        val indexOf = items.indexOf(oldFR)
        notifyItemChanged(indexOf)
    }
}
