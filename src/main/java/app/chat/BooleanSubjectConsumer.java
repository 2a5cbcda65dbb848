/*
 * Forwards each emitted Boolean into InAppNotifications.isActivityVisibleSubject, so that
 * subject's subscribers receive the same sequence of visibility values.
 */
package app.chat;

import io.reactivex.functions.Consumer;

public final class BooleanSubjectConsumer implements Consumer {
    public static final BooleanSubjectConsumer INSTANCE = new BooleanSubjectConsumer();

    @Override
    public final void accept(Object obj) {
        InAppNotifications.isActivityVisibleSubject.onNext((Boolean) obj);
    }
}
