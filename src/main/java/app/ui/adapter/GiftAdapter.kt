/*
 * Shows gifts in item_chat_gift rows. Each row binds its Gift, and a tap goes to GiftClickListener
 * with the adapter and the tapped gift.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.GiftItemBindingBase

import com.dravanex.R
import com.dravanex.model.data.dictionaries.Gift

class GiftAdapter(@JvmField val listener: (Gift) -> Unit) :
    BaseDiffAdapter<Gift>() {

    override fun getLayoutId(): Int = R.layout.item_chat_gift

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val item = items[position]

        (holder.binding as GiftItemBindingBase?)?.gift = item
        // Replaced on every bind, so a recycled row never keeps an older gift.
        holder.itemView.setOnClickListener(GiftClickListener(this, item))
    }
}
