/*
 * Shows payment packages as data-bound rows, giving each row an image-load callback that updates
 * the bound item and a click handler built from this adapter and that item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.PaymentPackageListItem
import app.databinding.PaymentCoinsItemBinding

class CoinsAdapter(@JvmField val listener: (PaymentPackageListItem) -> Unit) : BaseDiffAdapter<PaymentPackageListItem>() {

    override fun getLayoutId(): Int = R.layout.payment_coins_item

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val item = items[position]
            (binding as PaymentCoinsItemBinding?)?.setListener(PaymentPhotoCallback(item))
            (binding as PaymentCoinsItemBinding?)?.setItem(item)
            // Rebuilt on every bind, so a recycled row never keeps an earlier item.
            itemView.setOnClickListener(PaymentPackageClickListener(this@CoinsAdapter, item))
        }
    }
}
