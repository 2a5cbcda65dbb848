/*
 * Event whose data holds a changed pairing-forbidden status.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.responses.AuthResponse

data class SocketPairingStatusChangedResponse(
        val data: AuthResponse.PairingForbidden
) : SocketResponse()
