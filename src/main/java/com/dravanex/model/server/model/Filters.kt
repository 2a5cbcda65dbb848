package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName
import com.dravanex.model.data.dictionaries.FilterGender
import com.dravanex.model.data.dictionaries.FilterLocation

/**
 * Информация об установленных фильтрах для поиска
 */
data class Filters(@SerializedName("locations") val locations: List<FilterLocation>,
                   @SerializedName("gender") val genders: List<FilterGender>)
