/*
 * Holds a session id and start time, and EMPTY_SESSION is one shared instance with a blank id and
 * a zero time.
 */
package com.dravanex.model.data

class Session() {

    companion object {
        val EMPTY_SESSION = Session()
    }
    
    constructor(sessionId: String, sessionStartTime: Long): this() {
        this.sessionId = sessionId
        this.sessionStartTime = sessionStartTime
    }


    var sessionId : String = ""

    var sessionStartTime : Long  = 0
}
