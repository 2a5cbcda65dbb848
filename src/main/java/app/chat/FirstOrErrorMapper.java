/*
 * Maps each Long tick to a Single that emits the first value of the owner's sessionObservable. If
 * that observable completes without emitting, the Single fails with an error. The tick's value
 * itself is not used.
 */
package app.chat;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FirstOrErrorMapper implements Function {
    public final SessionManager $owner;

    public FirstOrErrorMapper(SessionManager sessionManager) {
        this.$owner = sessionManager;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SessionManager owner = this.$owner;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(l, "it");
        return owner.sessionObservable.firstOrError();
    }
}
