/*
 * Lists genders that Gson reads from the strings male and female.
 */
package com.dravanex.model.server.model.profile

import com.google.gson.annotations.SerializedName

enum class Gender {
    /**
     * UNDEFINED has no SerializedName, so Gson matches it only by its constant name.
     */
    UNDEFINED,
    @SerializedName("male")
    MALE,
    @SerializedName("female")
    FEMALE
}
