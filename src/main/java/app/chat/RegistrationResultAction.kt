/*
 * Turns a registration response into an auth event. Code 201 logs a completed registration with
 * the tracker and emits AUTH, while code 200 emits LOGIN_SOCIAL.
 */
package app.chat

import com.dravanex.model.server.model.AccountType
import com.dravanex.model.server.responses.AuthResponse

internal class RegistrationResultAction(
    private val response: AuthResponse,
    private val accountType: AccountType,
) : Function0<Unit> {

    override fun invoke() {
        if (response.responseCode == 201) {
            val af = AppsFlyerTracker
            // Any account type other than GOOGLE is reported as Guest.
            val type = if (accountType == AccountType.GOOGLE) "Google" else "Guest"
            af.setEvent("af_complete_registration", AppsFlyerTracker.EventType.REGISTRATION.value, type)
            AuthManager.authSubject.onNext(AuthManager.AuthEvent.AUTH)
        } else {
            // Any code other than 201 or 200 emits nothing.
            if (response.responseCode == 200) {
                AuthManager.authSubject.onNext(AuthManager.AuthEvent.LOGIN_SOCIAL)
            }
        }
    }
}
