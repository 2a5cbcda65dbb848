/*
 * Shows a private conversation. Each Message picks a view type from its type and author, and
 * createItemView turns that code into one of ten row layouts. onBindViewHolder fills binding
 * variables per type, using displayName and profile set from outside, and asks for older messages
 * when row 5 binds. addMessage changes items directly and notifies only the affected rows.
 * replaceMessage swaps the message found by a temporary id for the one given.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.chat.UserManager

import com.dravanex.R
import com.dravanex.model.server.model.Message
import com.dravanex.model.server.model.PrivateChatMessageType
import com.dravanex.model.server.model.profile.Profile

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("CheckResult")
class PrivateChatAdapter(private val loadMoreListener: () -> Unit, private val resendListener: (Message) -> Unit) :
    BaseDiffAdapter<Message>() {

    /**
     * Read at bind time, so a change shows only after rows rebind.
     */
    var displayName: String = ""
    var profile: Profile? = null

    override fun getLayoutId(): Int = 0

    /**
     * Chat and call rows are split by author, so from-me and to-me versions use different layouts.
     * Gift and friendship rows map to one code each, and anything else gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item.type) {
            PrivateChatMessageType.CHAT -> if (isFromMe(position)) 2 else 1
            PrivateChatMessageType.GIFT_RECEIVED -> 3
            PrivateChatMessageType.GIFT_SENT -> 4
            PrivateChatMessageType.FRIENDSHIP_REQUESTED -> 5
            PrivateChatMessageType.FRIENDSHIP_ACCEPTED -> 6
            PrivateChatMessageType.FRIENDSHIP_DECLINED -> 7
            PrivateChatMessageType.FRIENDSHIP_OFFERED -> 8
            PrivateChatMessageType.CALL_CANCELED,
            PrivateChatMessageType.CALL_MISSED,
            PrivateChatMessageType.CALL_END,
            PrivateChatMessageType.CALL_INCOMING,
            PrivateChatMessageType.CALL_OUTGOING,
            PrivateChatMessageType.CALL_SUBSCRIBER_BUSY -> if (isFromMe(position)) 10 else 9
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        // Rows of an unknown type get no data and no click listener.
        if (getItemViewType(holder.adapterPosition) == -1) return

        // Asks for older messages each time the row at position 5 is bound, including every rebind
        // of that row.
        if (position == 5) {
            loadMoreListener()
        }

        val message = getItem(holder.adapterPosition) as Message

        val context = holder.itemView.context
        val fromMe = isFromMe(position)

        holder.binding?.setVariable(9, message)

        // postedAt is in seconds. Example: 90 becomes 90000 ms and is printed with the device's
        // clock style, "HH:mm" for 24-hour or "h:mm a" for 12-hour.
        val time = message.postedAt
            .let { it * 1000L }
            .let { SimpleDateFormat(if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a", Locale.getDefault()).format(Date(it)) }

        when (getItemViewType(holder.adapterPosition)) {
            // Text chats and accepted friendships get tint, name, avatar, time and the
            // joined-with-next flag.
            1, 2, 6 -> {
                holder.binding?.setVariable(18, Message.getTintColor(context, message))
                holder.binding?.setVariable(13, displayName)
                holder.binding?.setVariable(21, profile?.avatarUrl)
                holder.binding?.setVariable(17, time)
                holder.binding?.setVariable(11, isSameSenderAsNext(holder.adapterPosition))
                // A message whose send failed is sent again when tapped.
                holder.itemView.setOnClickListener { if (message.sentError) resendListener(message) }
            }
            3, 4 -> {
                holder.binding?.setVariable(13, displayName)
                holder.binding?.setVariable(21, profile?.avatarUrl)
                holder.binding?.setVariable(17, time)
                holder.binding?.setVariable(11, isSameSenderAsNext(holder.adapterPosition))
                // The gift loads asynchronously, is mapped by GiftFirstFunction and is handed to
                // GiftImageConsumer with this holder. Errors go to an empty handler, so the row
                // keeps whatever it showed.
                UserManager.instance.loadGift(message.giftId)
                    .map(GiftFirstFunction.INSTANCE)
                    .subscribe(GiftImageConsumer(holder), { })
            }
            // Call rows also get formatted text and a description built from the message.
            9, 10 -> {
                holder.binding?.setVariable(18, Message.getTintColor(context, message))
                holder.binding?.setVariable(16, Message.getChatFormattedText(context, message))
                holder.binding?.setVariable(13, displayName)
                holder.binding?.setVariable(21, profile?.avatarUrl)
                holder.binding?.setVariable(17, time)
                holder.binding?.setVariable(11, isSameSenderAsNext(holder.adapterPosition))
                holder.binding?.setVariable(1, Message.getChatFormattedDescription(context, message))
            }
            // Friendship-offered rows (8) get only the message bound above.
            5 -> holder.binding?.setVariable(16, context.getString(R.string.chat_private_add_you_to_friend_list, profile?.screenName))
            // The declined text depends on whether the current user wrote the message.
            7 -> holder.binding?.setVariable(16, if (fromMe) context.getString(R.string.chat_private_refused_friendship_from_me, profile?.screenName) else context.getString(R.string.chat_private_refused_friendship, profile?.screenName))

        }
    }

    /**
     * Only text, unread and delivered state are compared, so a change in any other field does not
     * rebind the row through the diff.
     */
    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
        return oldItem.text == newItem.text && oldItem.isUnread == newItem.isUnread && oldItem.delivered == newItem.delivered
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(
            when(viewType) {
                1 -> R.layout.chat_private_item_message_to_me
                2 -> R.layout.chat_private_item_message_from_me
                3 -> R.layout.chat_private_item_gift_to_me
                4 -> R.layout.chat_private_item_gift_from_me
                5 -> R.layout.chat_private_item_friendship_requested
                6 -> R.layout.chat_private_item_friendship_accepted
                7 -> R.layout.chat_private_item_friendship_declined
                8 -> R.layout.chat_private_item_friendship_offered
                9 -> R.layout.chat_private_item_call_to_me
                10 -> R.layout.chat_private_item_call_from_me
                // An unknown type (-1) gets the empty row, which onBindViewHolder skips.
                else -> R.layout.chat_private_item_friendship_offered
            },
            parent,
            false
        )

    /**
     * Example: going from 3 to 4 items notifies a change at 2 and an insertion at 3.
     */
    fun addMessage(message: Message) {
        items.add(message)
        // The first message gets a full refresh. After that, the previous row rebinds and the new
        // last row is inserted.
        if (itemCount == 1)
            notifyDataSetChanged()
        else {
            notifyItemChanged(itemCount - 2) // Rebind the previous item, it depends on its next one
            notifyItemInserted(itemCount - 1)
        }
    }

    /**
     * Compares author ids only, so rows of different types by the same author still count as
     * joined. False on the last row.
     */
    fun isSameSenderAsNext(position: Int): Boolean =
        position + 1 < itemCount && items[position].authorId == items[position + 1].authorId

    /**
     * Matches the author against UserManager.instance.currentUserId2.
     */
    fun isFromMe(position: Int): Boolean =
        items[position].authorId == UserManager.instance.currentUserId2

    /**
     * False for an empty list.
     */
    fun hasIncomingMessages(): Boolean = items.indices.any { !isFromMe(it) }

    /**
     * Friendship and call entries do not count.
     */
    fun hasChatOrGiftMessages(): Boolean =
        items.any { it.type == PrivateChatMessageType.CHAT || it.type == PrivateChatMessageType.GIFT_RECEIVED || it.type == PrivateChatMessageType.GIFT_SENT }

    /**
     * Only the first match is replaced. With no match, the list and the view stay unchanged.
     */
    fun replaceMessage(message: Message, tempId: String) {
        val tempMessage = items.firstOrNull { it.id == tempId }
        if (tempMessage != null) {
            val index = items.indexOf(tempMessage)
            items[index] = message
            notifyItemChanged(index)
        }
    }
}
