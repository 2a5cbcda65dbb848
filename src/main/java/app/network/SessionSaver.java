/*
 * Consumer for auth responses that builds a Session from the returned session id and the current
 * time, then pushes it into sessionManager's sessionSubject so that subscribers of that subject
 * receive it.
 */
package app.network;

import com.dravanex.model.data.Session;
import com.dravanex.model.server.responses.AuthResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.chat.SessionManager;

import java.util.Objects;

public final class SessionSaver implements Consumer {
    public final ApiClient manager;

    public SessionSaver(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void accept(Object obj) {
        ApiClient apiClient = this.manager;
        AuthResponse authResponse = (AuthResponse) obj;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        // A null response is ignored without error.
        if (authResponse != null) {
            SessionManager sessionManager = apiClient.sessionManager;
            Intrinsics.checkNotNullExpressionValue(authResponse, "response");
            Objects.requireNonNull(sessionManager);
            Intrinsics.checkNotNullParameter(authResponse, "authResponse");
            long currentTimeMillis = System.currentTimeMillis();
            // An empty id leaves the subject untouched; a non-empty id is stored with the
            // millisecond time read just above.
            if (authResponse.getSessionId().length() > 0) {
                Session session = new Session(authResponse.getSessionId(), currentTimeMillis);
                sessionManager.sessionSubject.onNext(session);
            }
        }
    }
}
