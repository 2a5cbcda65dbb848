/*
 * Account kinds, which Gson reads and writes as their lowercase serialized names.
 */
package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName

enum class AccountType {
    @SerializedName("guest")
    GUEST,
    @SerializedName("member")
    MEMBER,
    @SerializedName("google")
    GOOGLE
}
