/*
 * Holds location, gender and interests, with interests as integer ids rather than strings.
 */
package com.dravanex.model.server.model.call

data class RequestCallBody(
    val location: String,
    val gender: String,
    val interests: List<Int>
)
