package app.ui.handlers

import com.dravanex.R
import com.dravanex.viewmodel.PaymentVM
import io.reactivex.functions.Consumer

class PaymentResultHandler(private val viewModel: PaymentVM) : Consumer<Pair<Boolean, Throwable?>> {
    override fun accept(result: Pair<Boolean, Throwable?>) {
        // A completed purchase closes the dialog; a failed one says so in it.
        if (result.first) viewModel.dismiss()
        else viewModel.message.set(viewModel.app.getString(R.string.payment_failed))
    }
}
