/*
 * Stateless filter that passes only call socket responses whose type is LACK_OF_FUNDS_DETECTED.
 * Every other type, including a null type, yields false.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class LackOfFundsPredicate implements Predicate {
    public static final LackOfFundsPredicate INSTANCE = new LackOfFundsPredicate();

    @Override
    public final boolean test(Object obj) {
        SocketCallResponse result = (SocketCallResponse) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getType() == SocketResponse.SocketType.LACK_OF_FUNDS_DETECTED) {
            return true;
        }
        return false;
    }
}
