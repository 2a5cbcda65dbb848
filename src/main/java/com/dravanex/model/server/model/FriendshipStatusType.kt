/*
 * Friendship states, which Gson serializes as lowercase names and Friendship parcels by enum name.
 */
package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName

enum class FriendshipStatusType {
    @SerializedName("none")
    NONE,
    @SerializedName("offered")
    OFFERED,
    @SerializedName("requested")
    REQUESTED,
    @SerializedName("accepted")
    ACCEPTED
}
