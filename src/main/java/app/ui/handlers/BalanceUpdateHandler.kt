/*
 * Consumer of profile updates that formats the profile's balance into payment_balance and writes
 * it into the payment view model's message, replacing any message it held.
 */
package app.ui.handlers

import com.dravanex.R
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.viewmodel.PaymentVM
import io.reactivex.functions.Consumer

class BalanceUpdateHandler(private val viewModel: PaymentVM) : Consumer<Profile> {
    override fun accept(profile: Profile) {
        // The payment dialog shows the current balance.
        viewModel.message.set(viewModel.app.getString(R.string.payment_balance, profile.balance))
    }
}
