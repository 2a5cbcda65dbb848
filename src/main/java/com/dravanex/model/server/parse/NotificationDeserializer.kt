/*
 * Turns a notification object with type, data and id keys into NotificationData, choosing a model
 * class for data from the type string. Known types are decoded by a separate default Gson, which
 * has none of the outer context's registered adapters. Any other type keeps data as the raw
 * JsonObject, so the class of the payload depends on type.
 */
package com.dravanex.model.server.parse

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.dravanex.model.server.model.WelcomeReward
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.responses.AuthResponse
import com.dravanex.model.server.responses.NotificationResponse
import java.lang.reflect.Type

class NotificationDeserializer : JsonDeserializer<NotificationResponse.NotificationData?> {
    private val gson: Gson = Gson()

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): NotificationResponse.NotificationData? {
        // A JSON null produces no NotificationData rather than an error.
        if (jsonElement is JsonNull) return null
        val obj = jsonElement.asJsonObject
        // All three keys must be present and data must be a JSON object; otherwise these accessors
        // throw.
        val type = obj["type"].asString
        val data = obj["data"].asJsonObject
        val id = obj["id"].asString
        val result: Any
        // Both declined-profile types share the Profile model, and unmatched types fall through to
        // else.
        result = when (type) {
            "PairingForbiddenStatusChanged" -> gson.fromJson(data, AuthResponse.PairingForbidden::class.java)
            "ProfileScreenNameDeclined", "ProfileAvatarDeclined" -> gson.fromJson(data, Profile::class.java)
            "WelcomeRewardAccrued" -> gson.fromJson(data, WelcomeReward::class.java)
            else -> data
        }
        return NotificationResponse.NotificationData(id, type, result)
    }
}
