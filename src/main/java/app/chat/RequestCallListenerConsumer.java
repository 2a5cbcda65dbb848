/*
 * Runs the optional listener when a RequestCall arrives, ignoring the call's content; unlike the
 * checked listener consumers, a null listener is allowed and simply skipped.
 */
package app.chat;

import com.dravanex.model.server.model.call.RequestCall;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Consumer;

public final class RequestCallListenerConsumer implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 listener = this.listener;
        RequestCall requestCall = (RequestCall) obj;
        if (listener != null) {
            listener.invoke();
        }
    }

    public RequestCallListenerConsumer(Function0 listener) {
        this.listener = listener;
    }
}
