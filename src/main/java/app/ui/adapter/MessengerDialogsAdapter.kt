/*
 * Lists messenger dialogs with one row per user: each bind fills the row from the dialog and its
 * last message, picks a time label by message age, sets click and long-click handlers, and near
 * the end asks for more. addDialog rebuilds the list through the diff, while removeDialog edits it
 * in place.
 */
package app.ui.adapter

import android.text.format.DateFormat
import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.server.model.Message
import com.dravanex.model.server.responses.MessageListResponse.MessengerDialog
import app.databinding.MessengerDialogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MessengerDialogsAdapter(@JvmField val clickListener: (MessengerDialog) -> Unit,
                              val loadMoreListener: () -> Unit,
                              @JvmField val longClickListener: (MessengerDialog) -> Unit)
    : BaseDiffAdapter<MessengerDialog>() {

    val prefetchDistance = 10

    override fun getLayoutId(): Int = R.layout.messenger_item

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val dialog = getItem(adapterPosition)
            (binding as MessengerDialogBinding?)?.setDialog(dialog)
            itemView.setOnLongClickListener(ItemLongClickListener(this@MessengerDialogsAdapter, this))
            itemView.setOnClickListener(ItemClickListener(this@MessengerDialogsAdapter, this))
            (binding as MessengerDialogBinding?)?.setMessage(Message.getFormattedText(itemView.context, dialog.message, dialog.user))
            (binding as MessengerDialogBinding?)?.setIcon(Message.getDrawableIcon(itemView.context, dialog.message))
            (binding as MessengerDialogBinding?)?.setBadgeCount(Message.getTintColor(itemView.context, dialog.message))
            (binding as MessengerDialogBinding?)?.setTitle(
                run {
                    // postedAt is in seconds; the shown format depends on how many days ago it was
                    val messagePosted = dialog.message.postedAt
                    val timeFormat = when (DateFormat.is24HourFormat(itemView.context)) {
                        true -> "HH:mm"
                        else -> "h:mm a"
                    }

                    // Counts whole 24-hour spans, not calendar days: a message posted 30 hours ago
                    // gives 1, and one from 23:50 yesterday seen at 08:00 gives 0, so only its
                    // time shows.
                    val timeAgo = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - (messagePosted * 1000))

                    // 0 shows the time, 1 to 7 the weekday, 8 to 180 day and month, and anything
                    // else, including a negative count from a future postedAt, the full date.
                    when {
                        timeAgo == 0L -> SimpleDateFormat(timeFormat, Locale.getDefault()).format(Date(messagePosted * 1000))
                        timeAgo in (1..7) -> SimpleDateFormat("EEE", Locale.getDefault()).format(Date(messagePosted * 1000))
                        timeAgo in (8..180) -> SimpleDateFormat("dd.MM", Locale.getDefault()).format(Date(messagePosted * 1000))
                        else -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(messagePosted * 1000))
                    }
                })

            // Only lists longer than 10 rows load more: with 25 items, binding position 16 or
            // later fires it, with 10 or fewer nothing fires, and it fires again on each such
            // bind.
            if (adapterPosition > items.size - prefetchDistance && items.size - prefetchDistance > 0) {
                loadMoreListener()
            }
        }
    }

    /**
     * Two dialogs count as the same row when their users match, whatever their messages.
     */
    override fun areItemsTheSame(oldItem: MessengerDialog, newItem: MessengerDialog): Boolean =
            oldItem.user.id == newItem.user.id

    /**
     * The item must be present, since indexOf gives -1 otherwise and removeAt throws; the list is
     * changed directly and one removal is notified, bypassing the diff.
     */
    fun removeDialog(item: MessengerDialog) {
        val pos = items.indexOf(item)
        items.removeAt(pos)
        notifyItemRangeRemoved(pos, 1)
    }

    /** Puts the dialog first, replacing the one of the same user; the diff moves that row. */
    fun addDialog(dialog: MessengerDialog) = initItems(ArrayList(items.filter { it.user.id != dialog.user.id }).apply { add(0, dialog) })
}
