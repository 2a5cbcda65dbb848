package app.chat

/**
 * Forgets the open chat once no screen but dialogs is left.
 */
object SocketUpdateHandler {
    fun clearSession() = ClearSessionConsumer.instance.accept(true)
}
