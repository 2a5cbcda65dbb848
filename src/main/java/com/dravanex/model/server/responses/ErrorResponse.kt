/*
 * Holds the list of error code and detail pairs that a server response returns.
 */
package com.dravanex.model.server.responses

class ErrorResponse : BaseResponse() {
    val errors = ArrayList<Errors>()

    data class Errors(val code: String, val detail: String)
}
