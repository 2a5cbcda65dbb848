/*
 * Shows gift list items as rows that only display: each item is bound to its layout and no click
 * handler is attached.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.GiftListItem
import app.databinding.GiftListItemBinding

class GiftListAdapter : BaseDiffAdapter<GiftListItem>() {

    override fun getLayoutId(): Int = R.layout.item_gift

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val item = items[position]
            (binding as GiftListItemBinding?)?.setGift(item)
        }
    }
}
