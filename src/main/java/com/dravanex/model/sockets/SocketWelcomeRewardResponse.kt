/*
 * Event whose data holds an accrued welcome reward.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.model.WelcomeReward

data class SocketWelcomeRewardResponse(
        val data: WelcomeReward
) : SocketResponse()
