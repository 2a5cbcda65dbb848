/*
 * Stateless RxJava mapping function, shared through INSTANCE, that turns a BlockListResponse into
 * the list from its getList.
 */
package app.network;

import com.dravanex.model.server.responses.BlockListResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class BlockListExtractor implements Function {
    public static final BlockListExtractor INSTANCE = new BlockListExtractor();

    @Override
    public final Object apply(Object obj) {
        // Any other input type fails here with a ClassCastException, which the stream reports as
        // an error.
        BlockListResponse blockListResponse = (BlockListResponse) obj;
        Intrinsics.checkNotNullParameter(blockListResponse, "response");
        return blockListResponse.getList();
    }
}
