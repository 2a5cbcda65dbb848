/*
 * Binds the payment_history_fragment layout to PaymentHistoryVM through BaseFragment and adds no
 * behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.PaymentHistoryVM

class PaymentHistoryFragment : BaseFragment<PaymentHistoryVM>() {
    override val layoutId: Int = R.layout.payment_history_fragment
    override val vmClass: Class<PaymentHistoryVM> = PaymentHistoryVM::class.java
}
