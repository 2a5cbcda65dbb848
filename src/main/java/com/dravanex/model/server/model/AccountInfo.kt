/*
 * Gson-mapped account data with device and session identifiers and an integer balance, extending
 * BaseData.
 */
package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName

data class AccountInfo(@SerializedName("deviceId") val deviceId: String,
                       @SerializedName("sessionId") val sessionId: String,
                       @SerializedName("balance") val balance: Int): BaseData()
