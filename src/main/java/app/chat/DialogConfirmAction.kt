package app.chat

/**
 * Runs the wrapped listener when invoked; the confirm action of the add-photo dialog's delete confirmation.
 */
class DialogConfirmAction(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() = listener()
}
