/*
 * Holds the pattern for formattedDate: full month name, two-digit day, then year.
 */
@file:JvmName("SuccessfulPaymentKt")

package com.dravanex.model.data

const val DATE_FORMAT = "MMMM dd, yyyy"
