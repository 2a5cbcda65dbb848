package app.core.repository

import app.chat.UserManager

/** The partner's friend request, accepted or declined from the private chat. */
object FriendsRepository {
    fun invitePartner(userId: String) = UserManager.requestFriendship(userId)

    fun removePartnerRequest(userId: String) = UserManager.cancelFriendRequest(userId)
}
