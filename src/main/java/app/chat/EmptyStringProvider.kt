/*
 * Supplies a constant empty string each time it is invoked.
 */
package app.chat

object EmptyStringProvider : Function0<String> {
    override fun invoke(): String {
        return ""
    }
}
