/*
 * Call-disruption reply whose becauseOfYou flag defaults to false and is writable only within the
 * class or by reflection.
 */
package com.dravanex.model.server.responses

class CallDisruptedResponse : BaseResponse() {
    var becauseOfYou: Boolean = false
        private set
}
