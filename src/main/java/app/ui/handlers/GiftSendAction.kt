/*
 * On a gift choice, fetches the profile and hands the gift and view model to GiftPurchaseConsumer
 * when it emits.
 */
package app.ui.handlers

import app.chat.UserManager
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.viewmodel.ChatGiftsVM

class GiftSendAction(private val viewModel: ChatGiftsVM) : (Gift) -> Unit {
    override fun invoke(gift: Gift) {
        UserManager.getProfileSingle().subscribe(GiftPurchaseConsumer(gift, viewModel))
    }
}
