/*
 * Lists selectable gifts, binding each one into its row and attaching a click handler built from
 * this adapter and that gift.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.dictionaries.Gift
import app.databinding.GiftBinding

class GiftsAdapter(@JvmField val listener: (Gift) -> Unit) : BaseDiffAdapter<Gift>() {

    override fun getLayoutId(): Int = R.layout.chat_private_item_gift

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val gift = items[position]
            (binding as GiftBinding?)?.setGift(gift)
            // Rebuilt per bind so a recycled row reports its current gift.
            itemView.setOnClickListener(GiftItemClickListener(this@GiftsAdapter, gift))
        }
    }
}
