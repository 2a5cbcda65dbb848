package app.core.repository

import app.chat.UserManager

/** Friend requests sent from the private chat. */
object FriendsRepository {
    fun invitePartner(userId: String) = UserManager.sendFriendRequest(userId)

    fun removePartnerRequest(userId: String) = UserManager.cancelFriendRequest(userId)
}
