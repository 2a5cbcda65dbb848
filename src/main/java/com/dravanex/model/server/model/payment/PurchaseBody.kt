/*
 * Holds one string id, which Gson writes and reads under the JSON key id.
 */
package com.dravanex.model.server.model.payment

import com.google.gson.annotations.SerializedName

data class PurchaseBody(
    @SerializedName("id")
    val id: String)
