/*
 * Lists interests, binding each item into its row with a click handler built from this adapter and
 * the item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.InterestListItem
import app.databinding.InterestItemBinding

class InterestsAdapter(@JvmField val listener: (InterestListItem) -> Unit) : BaseDiffAdapter<InterestListItem>() {

    override fun getLayoutId(): Int = R.layout.item_interest

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val item = items[position]
            (binding as InterestItemBinding?)?.setItem(item)
            itemView.setOnClickListener(InterestItemClickListener(this@InterestsAdapter, item))
            (binding as InterestItemBinding?)?.executePendingBindings()
        }
    }
}
