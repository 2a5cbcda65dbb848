/*
 * Request body that sends whether the user agrees to pay.
 */
package com.dravanex.model.server.model.call

data class AgreeToPayBody(val agreeToPay: Boolean)
