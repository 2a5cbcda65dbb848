/*
 * Turns socket.io listener calls into one string callback for subclasses.
 */
package com.dravanex.model.sockets

import io.socket.emitter.Emitter

import org.json.JSONException

abstract class SocketCallback : Emitter.Listener {
    override fun call(vararg args: Any) {
        try {
            // Only args[0] is read; a JSONException from the subclass is printed, not rethrown.
            call(args[0].toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    @Throws(JSONException::class)
    abstract fun call(result: String)
}
