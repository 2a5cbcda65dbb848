/*
 * Parent of the response classes, adding a numeric responseCode that Gson fills along with each
 * subclass's own fields.
 */
package com.dravanex.model.server.responses

open class BaseResponse {
    var responseCode: Int = 0
}
