/*
 * Combines a cached session with a new one. If either equals EMPTY_SESSION, the new session is
 * returned whole. Otherwise the cached object is updated in place with the new id and start time
 * and then returned.
 */
package app.chat;

import com.dravanex.model.data.Session;

import io.reactivex.functions.BiFunction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMerger implements BiFunction {
    public final SessionManager sessionManager;

    @Override
    public final Object apply(Object obj, Object obj2) {
        Session cachedSession = (Session) obj;
        Session newSession = (Session) obj2;
        // This only checks that the manager is non-null; the merge itself reads no manager state.
        Objects.requireNonNull(this.sessionManager);
        Session.Companion companion = Session.Companion;
        // Keep the cached session, taking only id and start time from the new one
        if (Intrinsics.areEqual(companion.getEMPTY_SESSION(), cachedSession) || Intrinsics.areEqual(companion.getEMPTY_SESSION(), newSession)) {
            cachedSession = newSession;
        } else {
            cachedSession.setSessionId(newSession.getSessionId());
            cachedSession.setSessionStartTime(newSession.getSessionStartTime());
        }
        return cachedSession;
    }

    public SessionMerger(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
