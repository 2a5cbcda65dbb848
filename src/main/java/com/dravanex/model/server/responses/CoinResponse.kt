/*
 * Coin reply holding the current balance and the list of payment packages, which Gson reads from
 * the JSON key packages.
 */
package com.dravanex.model.server.responses

import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.payment.PaymentPackage

class CoinResponse : BaseResponse() {

    var balance: Int = 0
        private set

    @SerializedName("packages")
    val paymentPackage: List<PaymentPackage> = emptyList()

}
