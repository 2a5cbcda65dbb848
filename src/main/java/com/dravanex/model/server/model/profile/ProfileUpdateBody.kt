/*
 * A request body whose fields all default to null, so each update sets only the values it changes.
 */
package com.dravanex.model.server.model.profile

data class ProfileUpdateBody(
    val age: Int? = null,
    val gender: Gender? = null,
    val screenName: String? = null,
    val interests: List<Int>? = null
)
