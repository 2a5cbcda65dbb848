package app.core.repository

import app.chat.UserManager
import app.network.ApiClient

/** Reaches the server for the user's own account (its removal). */
class PartnerRepository {
    fun api(): ApiClient = UserManager.requestManager
}
