/*
 * Decides where date headers go in a message list and supplies their text by comparing each
 * message's formatted day with the previous one's.
 */
package app.ui.handlers

import app.notifications.swipe.DateHeaderDecoration
import com.dravanex.model.server.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageDateHeaderAdapter(private val messages: List<Message>) : DateHeaderDecoration.HeaderProvider {
    override fun isHeader(position: Int): Boolean {
        // Position 0, out-of-range positions and a current postedAt of 0 get no header; only the
        // current message's zero is excluded.
        if (messages.getOrNull(position) == null ||
            messages.getOrNull(position - 1) == null ||
            messages[position].postedAt == 0L
        ) return false

        val currentTs = messages[position].postedAt
        val prevTs = messages[position - 1].postedAt
        // postedAt is treated as seconds, so 86400 becomes 86400000 ms, the day after the epoch in
        // UTC; days compare as text in the device's zone and locale.
        val currentDate = SimpleDateFormat("EEEE, dd MMMM yyyy ", Locale.getDefault())
            .format(Date(currentTs * 1000L))
        val prevDate = SimpleDateFormat("EEEE, dd MMMM yyyy ", Locale.getDefault())
            .format(Date(prevTs * 1000L))
        return currentDate != prevDate
    }

    override fun getHeaderText(position: Int): CharSequence {
        if (messages.getOrNull(position) == null || messages[position].postedAt == 0L) return ""
        val ts = messages[position].postedAt
        return SimpleDateFormat("EEEE, dd MMMM yyyy ", Locale.getDefault())
            .format(Date(ts * 1000L))
    }
}
