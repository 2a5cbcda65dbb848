/*
 * Holds a list of notifications, each with an id, a type string and untyped data.
 */
package com.dravanex.model.server.responses

import com.google.gson.annotations.JsonAdapter
import com.dravanex.model.server.parse.NotificationDeserializer

class NotificationResponse(
    val notificationList: List<NotificationData>
) : BaseResponse() {

    /**
     * NotificationDeserializer builds each entry from JSON, so data holds whatever that
     * deserializer produces.
     */
    @JsonAdapter(NotificationDeserializer::class)
    data class NotificationData(
        val id: String = "",
        val type: String = "",
        val data: Any
    )
}
