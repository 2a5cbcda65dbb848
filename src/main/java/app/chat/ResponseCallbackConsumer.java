/*
 * Ignores the content of each BaseResponse and only invokes the stored listener, so every response
 * maps to the same no-argument callback. A null listener throws from the parameter check on every
 * call.
 */
package app.chat;

import com.dravanex.model.server.responses.BaseResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ResponseCallbackConsumer implements Consumer {
    public final Function0 listener;

    public ResponseCallbackConsumer(Function0 function0) {
        this.listener = function0;
    }

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.listener;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(function0, "$listener");
        function0.invoke();
    }
}
