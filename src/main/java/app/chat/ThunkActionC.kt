package app.chat

/**
 * Runs the wrapped listener when invoked; the confirm action of the friend menu's remove dialog.
 */
class ThunkActionC(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() = listener()
}
