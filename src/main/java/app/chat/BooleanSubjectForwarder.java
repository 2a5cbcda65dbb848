/*
 * Bridges a stream of booleans into the shared canShowNotificationSubject, so subscribers of that
 * subject receive each value as it is emitted here.
 */
package app.chat;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted flag to InAppNotifications.canShowNotificationSubject without changing it.
 */
public final class BooleanSubjectForwarder implements Consumer {
    public static final BooleanSubjectForwarder INSTANCE = new BooleanSubjectForwarder();

    @Override
    public final void accept(Object obj) {
        Boolean canShow = (Boolean) obj;
        InAppNotifications.canShowNotificationSubject.onNext(canShow);
    }
}
