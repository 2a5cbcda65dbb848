/*
 * Block-list reply in which the JSON key blockedUserList fills list, which stays empty when the
 * key is absent.
 */
package com.dravanex.model.server.responses

import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.profile.Profile

class BlockListResponse : BaseResponse() {
    @SerializedName("blockedUserList")
    val list: List<BlockedUser> = emptyList()

    data class BlockedUser(val blockedId: String, val user: Profile)
}
