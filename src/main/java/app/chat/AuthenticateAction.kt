/*
 * Emits AUTH on AuthManager's auth subject each time it is invoked.
 */
package app.chat

internal object AuthenticateAction : Function0<Unit> {
    override fun invoke() {
        AuthManager.authSubject.onNext(AuthManager.AuthEvent.AUTH)
    }
}
