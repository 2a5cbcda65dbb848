/*
 * Lists removal reasons in delete_reason_item rows. Each row binds its RemoveReasonListItem, and a
 * tap goes to RemoveReasonClickListener with the adapter and that item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RemoveReasonItemBinding

import com.dravanex.R
import com.dravanex.model.data.RemoveReasonListItem

class RemoveReasonAdapter(@JvmField val listener: (RemoveReasonListItem) -> Unit) :
    BaseDiffAdapter<RemoveReasonListItem>() {

    override fun getLayoutId(): Int = layoutRes

    private val layoutRes = R.layout.delete_reason_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val item = items[position]

        (holder.binding as RemoveReasonItemBinding?)?.setItem(item)
        // Set again on each bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(RemoveReasonClickListener(this, item))
    }
}
