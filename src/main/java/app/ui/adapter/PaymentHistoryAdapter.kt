/*
 * Shows past successful payments as display-only rows, binding each payment into the history
 * layout with no click handling.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.SuccessfulPayment
import app.databinding.SuccessfulPaymentBinding

class PaymentHistoryAdapter : BaseDiffAdapter<SuccessfulPayment>() {

    override fun getLayoutId(): Int = R.layout.payment_history_item

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val item = items[position]
            (binding as SuccessfulPaymentBinding?)?.setPayment(item)
        }
    }
}
