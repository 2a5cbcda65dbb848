/*
 * Reports which message id is now last read in a companion's chat.
 */
package com.dravanex.model.server.responses

data class SetAsReadResponse(
    val companionId: String,
    val lastReadId: String
) : BaseResponse()
