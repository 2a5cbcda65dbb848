/*
 * Shows in-app notifications with a click handler per row; direct call notifications also get
 * start and decline handlers on the photo and badge, keyed by a call id read from the item's extra
 * data. DirectCallListener declares the two call actions a host supplies.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.NotificationItem
import app.databinding.NotificationItemBinding

class NotificationAdapter(@JvmField val listener: (NotificationItem) -> Unit, @JvmField val directCallListener: DirectCallListener)
    : BaseDiffAdapter<NotificationItem>() {

    override fun getLayoutId(): Int = R.layout.inapp_notification

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val item = items[position]
            (binding as NotificationItemBinding?)?.setItem(item)
            itemView.setOnClickListener(NotificationClickListener(this@NotificationAdapter, item))

            if (item.type == NotificationItem.NotificationType.DIRECT_CALL) {
                (binding as NotificationItemBinding?)?.run {
                    // With no extra data or no such key the id falls back to an empty string, and
                    // both handlers are still attached.
                    val callId = item.additionalData?.getString("callIdKey") ?: ""
                    badge.setOnClickListener(CallStopClickListener(this@NotificationAdapter, callId))
                    photo.setOnClickListener(CallStartClickListener(this@NotificationAdapter, callId))
                }
            }
        }
    }

    interface DirectCallListener {
        fun onCallStarted(callId: String)
        fun onCallDeclined(callId: String)
    }
}
