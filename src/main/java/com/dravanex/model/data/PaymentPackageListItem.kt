package com.dravanex.model.data

import com.dravanex.model.server.model.payment.PaymentPackage
import i.l.i_2

/**
 * The default builds a new i_2(false) for each item, so items never share one, and it counts in
 * equals.
 */
data class PaymentPackageListItem(
    val pack: PaymentPackage,

    val isPhotoLoaded: i_2 = i_2(false)
)
