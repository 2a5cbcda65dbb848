/*
 * Holds a list of friend entries, read from the JSON field friendList, together with nextUrl.
 */
package com.dravanex.model.server.responses

import com.google.gson.annotations.SerializedName

data class FriendsResponse(
    @field:SerializedName("friendList")
    val friends: List<FriendResponse>,
    val nextUrl: String
) : BaseResponse()
