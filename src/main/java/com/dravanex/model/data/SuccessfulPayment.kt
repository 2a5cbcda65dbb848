/*
 * A payment amount and timestamp; formattedDate is fixed at construction in the default locale and
 * capitalized.
 */
package com.dravanex.model.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class SuccessfulPayment(
    val amount: Int,
    val timestamp: Long
) {
    val formattedDate: String =
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(timestamp))
            .capitalize(Locale.getDefault())
}
