/*
 * Request body for account registration, with Gson keys set by SerializedName.
 */
package com.dravanex.model.server.model.auth

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.AccountType

data class RegistrationBody(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("registrationType") val type: AccountType,
    @SerializedName("idfa") val idfa: String,
    @SerializedName("idfv") val idfv: String = "",
    @SerializedName("token") val token: String?,
) {
    /**
     * Declared in the body rather than the constructor, so os and osVersion stay out of equals,
     * copy and toString but are still serialized.
     */
    @SerializedName("os") val os: String = "android"
    @SerializedName("osVersion") val osVersion: String = Build.VERSION.SDK_INT.toString()
}
