/*
 * Runs the captured listener first and then updates the user balance from the received call info,
 * so listener work happens before the balance changes; a null listener throws before either step.
 */
package app.chat;

import com.dravanex.model.server.model.call.CallInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class CallInfoConsumer implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 listener = this.listener;
        CallInfo callInfo = (CallInfo) obj;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
        UserManager.instance.updateBalance(callInfo.getBalance());
    }

    public CallInfoConsumer(Function0 listener) {
        this.listener = listener;
    }
}
