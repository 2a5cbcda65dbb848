/*
 * Turns an authentication response into a fresh Session stamped with the current time, publishes
 * it on the session manager's subject and returns it downstream as the mapped value.
 */
package app.chat;

import com.dravanex.model.data.Session;
import com.dravanex.model.server.responses.AuthResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResponseToSessionMapper implements Function {
    public final SessionManager repository;

    public AuthResponseToSessionMapper(SessionManager sessionManager) {
        this.repository = sessionManager;
    }

    @Override
    public final Object apply(Object obj) {
        SessionManager sessionManager = this.repository;
        AuthResponse authResponse = (AuthResponse) obj;
        Intrinsics.checkNotNullParameter(sessionManager, "this$0");
        Intrinsics.checkNotNullParameter(authResponse, "authResponse");
        // The start time is taken when this mapping runs, and the five-minute validity check
        // elsewhere measures the session's age from it.
        Session session = new Session(authResponse.getSessionId(), System.currentTimeMillis());
        // Emitting here keeps holders of sessionSubject in step with each new session, not only
        // this stream's subscriber.
        sessionManager.sessionSubject.onNext(session);
        return session;
    }
}
