/*
 * Success handler that ignores the BaseResponse content and calls the listener given at
 * construction. Unlike the optional callbacks in this package, a null listener throws at the check
 * before the call.
 */
package app.chat;

import com.dravanex.model.server.responses.BaseResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ResponseListenerConsumer implements Consumer {
    public final Function0 $listener;

    public ResponseListenerConsumer(Function0 listener) {
        this.$listener = listener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function0 listener = this.$listener;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }
}
