/*
 * Describes one in-app notification: its type, image URL, optional texts and colour, and display
 * flags. By default the image is cropped and the arrow and call are not shown. It can also carry
 * an optional action, Profile and Bundle. CHAT is the only action defined.
 */
package com.dravanex.model.data

import android.os.Bundle

import com.dravanex.model.server.model.profile.Profile

data class NotificationItem(
    val type: NotificationType,
    val imageUrl: String,
    val headerText: String?,
    val descriptionText: String?,
    val styleColor: Int?,
    val additionalIcon: Int? = null,
    val needCrop: Boolean = true,
    val notificationAction: NotificationAction? = null,
    val showArrow: Boolean = false,
    val showCall: Boolean = false,
    val user: Profile? = null,
    val additionalData: Bundle? = null
) {
    enum class NotificationAction {
        CHAT
    }

    enum class NotificationType {
        INVITE_FRIEND_ACCEPTED, INVITE_FRIEND_REQUEST, RECEIVED_MESSAGE,
        RECEIVED_GIFT, RECEIVED_FIRST_GIFT, DIRECT_CALL
    }
}
