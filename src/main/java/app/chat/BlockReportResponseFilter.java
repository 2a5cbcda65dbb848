/*
 * Stateless predicate shared through INSTANCE that passes only socket responses that are
 * SocketBlockReportResponse or a subclass of it; a null response throws from the parameter check
 * instead of being dropped.
 */
package app.chat;

import com.dravanex.model.sockets.SocketBlockReportResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class BlockReportResponseFilter implements Predicate {
    public static final BlockReportResponseFilter INSTANCE = new BlockReportResponseFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        Intrinsics.checkNotNullParameter(socketResponse, "response");
        return socketResponse instanceof SocketBlockReportResponse;
    }
}
