/*
 * Shows each report reason's text in a row and passes the tapped reason to listener.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dravanex.R
import com.dravanex.model.server.responses.ReportReasonListResponse.Reason

import app.databinding.TextBinding

class ReportReasonAdapter(
    @JvmField val listener: (Reason) -> Unit
) : BaseDiffAdapter<Reason>() {

    override fun getLayoutId(): Int = R.layout.report_reason_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).also {
            val item = getItem(position)
            (it.binding as TextBinding?)?.text = item.text
            it.itemView.setOnClickListener { listener(item) }
        }
    }

}
