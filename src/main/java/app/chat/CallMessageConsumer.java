/*
 * Extracts the text from each call message response and passes it to the captured one-argument
 * listener; the listener is null-checked before the value is cast, so a null listener fails first.
 */
package app.chat;

import com.dravanex.model.server.responses.CallMessageResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class CallMessageConsumer implements Consumer {
    public final Function1 listener;

    @Override
    public final void accept(Object obj) {
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        CallMessageResponse callMessageResponse = (CallMessageResponse) obj;
        listener.invoke(callMessageResponse.getText());
    }

    public CallMessageConsumer(Function1 listener) {
        this.listener = listener;
    }
}
