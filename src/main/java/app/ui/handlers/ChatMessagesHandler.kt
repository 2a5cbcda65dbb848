package app.ui.handlers

import app.chat.GiftCostComparator
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.viewmodel.ChatPrivateVM
import io.reactivex.functions.Consumer

class ChatMessagesHandler(private val viewModel: ChatPrivateVM) : Consumer<List<Gift>> {
    override fun accept(gifts: List<Gift>) {
        // The chat's gift panel lists the gifts by ascending cost.
        viewModel.giftsAdapter.initItems(ArrayList(gifts.sortedWith(GiftCostComparator())))
    }
}
