/*
 * Keeps a short chat feed in which each message picks one of four layouts by sender and kind, and
 * neighbouring messages from the same side get joined bubble backgrounds. addMessage copies the
 * items, trims and appends, recomputes every background with updateBackgrounds, then hands the new
 * list to initItems2. getItemViewType and createItemView must agree on the codes 1 to 4.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravanex.R
import com.dravanex.model.data.ChatMessageListItem
import com.dravanex.model.server.model.ChatMessage
import com.dravanex.model.server.model.MessageType

class ChatMessageAdapter : BaseDiffAdapter<ChatMessageListItem>() {

    override fun getLayoutId(): Int = layoutRes
    
    private val layoutRes = R.layout.chat_item_from_me

    /**
     * Codes: 1 is text to me, 2 is text from me, 3 is any other type to me, and 4 is any other
     * type from me.
     */
    override fun getItemViewType(position: Int): Int {
        val message = items[position].message
        val fromMe = items[position].message.fromMe
        return if (fromMe)
            if (message.type == MessageType.TEXT) 2 else 4
        else
            if (message.type == MessageType.TEXT) 1 else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val item = items[position]
        holder.binding?.setVariable(9, item)
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val layoutId = when (viewType) {
            1 -> R.layout.chat_item_to_me
            2 -> R.layout.chat_item_from_me
            3 -> R.layout.chat_item_gift_to_me
            4 -> R.layout.chat_item_gift_from_me
            else -> layoutRes
        }
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    fun addMessage(message: ChatMessage) {
        // Works on a copy, so the shown items stay as they are until initItems2 receives the new
        // list.
        val list = ArrayList(items)

        // At most three messages are shown
        if (itemCount == 3) {
            // Example: with [a, b, c] shown, adding d gives [b, c, d].
            list.removeFirst()
        }
        list.add(ChatMessageListItem(message))

        // Backgrounds are recomputed for the whole list because adding or dropping a message
        // changes its neighbours' grouping.
        updateBackgrounds(list)

        initItems2(list)
    }

    /**
     * Picks each bubble's shape from whether its neighbours are on the same side. Both neighbours
     * give middle, only the previous gives bottom, only the next gives top, and neither gives
     * single. Example with fromMe [true, true, false]: top, bottom, single.
     */
    fun updateBackgrounds(list: List<ChatMessageListItem>) {
        list.forEachIndexed { position, item ->
            val fromMe = item.message.fromMe
            val background = if (isSameSenderAsNext(position, list) && isSameSenderAsPrevious(position, list))
                if (fromMe) R.drawable.bg_chat_item_from_me_middle else R.drawable.bg_chat_item_to_me_middle
            else if (isSameSenderAsPrevious(position, list))
                if (fromMe) R.drawable.bg_chat_item_from_me_bottom else R.drawable.bg_chat_item_to_me_bottom
            else if (isSameSenderAsNext(position, list))
                if (fromMe) R.drawable.bg_chat_item_from_me_top else R.drawable.bg_chat_item_to_me_top
            else
                if (fromMe) R.drawable.bg_chat_item_from_me_single else R.drawable.bg_chat_item_to_me_single

            item.background.set(background)
        }
    }

    /**
     * False for the last position, so the end of the list never counts as a continued run.
     */
    fun isSameSenderAsNext(position: Int, list: List<ChatMessageListItem>): Boolean =
        position < list.size - 1 && (list[position].message.fromMe == list[position + 1].message.fromMe)

    fun isSameSenderAsPrevious(position: Int, list: List<ChatMessageListItem>): Boolean =
        position > 0 && (list[position].message.fromMe == list[position - 1].message.fromMe)
}
