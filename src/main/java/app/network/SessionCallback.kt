package app.network

import app.chat.SessionManager
import app.chat.SharedPrefsManager
import app.headers.HeaderName
import com.dravanex.model.data.Session
import com.dravanex.model.server.responses.AuthResponse
import io.reactivex.Single

class SessionCallback(val client: ApiClient) : SessionManager.SessionListener {

    override fun onSessionChanged(session: Session) {
        // The shared interceptor adds this header to every later request until a refresh removes
        // it.
        client.headerInterceptor.headers[HeaderName.AUTHORIZATION_HEADER.value] = HeaderName.AUTHORIZATION_PREFIX.value + session.sessionId
    }

    override fun onSessionRefresh(session: Session): Single<AuthResponse> {
        // Removed first so the refresh call goes out without the old session's header.
        client.headerInterceptor.headers.remove(HeaderName.AUTHORIZATION_HEADER.value)
        return client.retrofitService.requestRefreshSession(SharedPrefsManager.deviceId)
            .compose { client.authTransformer(it) }
    }
}
