/*
 * Search criteria of location, gender and interest ids; EMPTY_FILTER supplies fixed defaults.
 */
package com.dravanex.model.server.model

data class SearchFilter(
    val location: String,
    val gender: String,
    val interests: List<Int>
) {

    companion object {

        val EMPTY_FILTER = SearchFilter("WWW", "both", emptyList())
    }
}
