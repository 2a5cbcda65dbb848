package app.chat;

import com.dravanex.model.data.Session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces each session with whatever sessionListener.onSessionRefresh returns for it, so the
 * stream carries the refresh's result rather than the session.
 */
public final class SessionMapper implements Function {
    public final SessionManager sessionManager;

    @Override
    public final Object apply(Object obj) {
        SessionManager this$0 = this.sessionManager;
        Session value = (Session) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(value, "value");
        return this$0.sessionListener.onSessionRefresh(value);
    }

    public SessionMapper(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
