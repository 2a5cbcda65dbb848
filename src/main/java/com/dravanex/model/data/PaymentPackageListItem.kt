package com.dravanex.model.data

import com.dravanex.model.server.model.payment.PaymentPackage
import androidx.databinding.ObservableBoolean

/**
 * The default builds a new ObservableBoolean(false) for each item, so items never share one, and it counts in
 * equals.
 */
data class PaymentPackageListItem(
    val pack: PaymentPackage,

    val isPhotoLoaded: ObservableBoolean = ObservableBoolean(false)
)
