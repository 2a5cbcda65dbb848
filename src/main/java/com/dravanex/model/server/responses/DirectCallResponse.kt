/*
 * Carries a call's id, a user profile, the call's status and its creation time.
 */
package com.dravanex.model.server.responses

import app.chat.CallManager
import com.dravanex.model.server.model.profile.Profile

data class DirectCallResponse(
    val callId: String,
    val user: Profile,
    val status: CallManager.CallStatus,
    val createdAt: Long
) : BaseResponse()
