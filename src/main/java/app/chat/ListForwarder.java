/*
 * Publishes each received list on UserManager.unblockSubject and then runs the listener, so the
 * list is emitted before the listener is called.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListForwarder implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 listener = this.listener;
        List list = (List) obj;
        // A null listener throws here, before the list is published.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        UserManager.unblockSubject.onNext(list);
        listener.invoke();
    }

    public ListForwarder(Function0 function0) {
        this.listener = function0;
    }
}
