/*
 * Decides for each session whether to reuse it or refresh it. A valid session is emitted as is.
 * Otherwise the session listener's refresh call runs, and its auth response is mapped to a new
 * Session, which AuthResponseToSessionMapper also pushes to the manager's subject.
 */
package app.chat;

import android.text.TextUtils;

import com.dravanex.model.data.Session;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SessionValidatingMapper implements Function {
    public final SessionManager repository;

    public SessionValidatingMapper(SessionManager sessionManager) {
        this.repository = sessionManager;
    }

    @Override
    public final Object apply(Object obj) {
        SessionManager sessionManager = this.repository;
        Session session = (Session) obj;
        Intrinsics.checkNotNullParameter(sessionManager, "this$0");
        Intrinsics.checkNotNullParameter(session, "it");
        Intrinsics.checkNotNullParameter(session, "session");
        // a session is reused only while it is non-empty and younger than five minutes
        boolean isValid = true;
        // A session started at time T is stale from T + 300000 ms on, so at exactly the boundary
        // it already counts as expired.
        if (Intrinsics.areEqual(Session.Companion.getEMPTY_SESSION(), session) || TextUtils.isEmpty(session.getSessionId()) || System.currentTimeMillis() >= session.getSessionStartTime() + 300000) {
            isValid = false;
        }
        if (isValid) {
            return Observable.just(session);
        }
        // The refresh receives the old session, and its Single is turned into an Observable so
        // that both branches return the same type.
        return sessionManager.sessionListener.onSessionRefresh(session).toObservable().map(new AuthResponseToSessionMapper(sessionManager));
    }
}
