/*
 * Runs the optional callback once for each BaseResponse it receives and ignores the response's
 * contents. A null callback makes each call a no-op.
 */
package app.chat;

import com.dravanex.model.server.responses.BaseResponse;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Consumer;

public final class ActionCallbackConsumer implements Consumer {
    public final Function0 callback;

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.callback;
        // The cast runs before the null check, so an item that is not a BaseResponse throws
        // ClassCastException even when there is no callback.
        BaseResponse it2 = (BaseResponse) obj;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }

    public ActionCallbackConsumer(Function0 function0) {
        this.callback = function0;
    }
}
