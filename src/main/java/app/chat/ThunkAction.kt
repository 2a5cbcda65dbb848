package app.chat

/**
 * Runs the wrapped listener when invoked; the confirm action of the messenger's delete dialog.
 */
class ThunkAction(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() = listener()
}
