/*
 * Publishes NO_SESSION to AuthManager's auth subject when a session's id is empty and IDLE
 * otherwise, once for each received session.
 */
package app.chat;

import com.dravanex.model.data.Session;

import io.reactivex.functions.Consumer;

public final class SessionStatusPublisher implements Consumer {
    public static final SessionStatusPublisher INSTANCE = new SessionStatusPublisher();

    @Override
    public final void accept(Object obj) {
        Session it2 = (Session) obj;
        AuthManager.INSTANCE.getAuthSubject().onNext((!(it2.getSessionId().length() > 0) ? AuthManager.AuthEvent.NO_SESSION : AuthManager.AuthEvent.IDLE));
    }
}
