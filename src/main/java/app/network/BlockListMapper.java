/*
 * Mapping function, shared through the stateless INSTANCE, that returns the list held by a
 * BlockListResponse; its output matches BlockListExtractor for the same input.
 */
package app.network;

import com.dravanex.model.server.responses.BlockListResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class BlockListMapper implements Function {
    public static final BlockListMapper INSTANCE = new BlockListMapper();

    @Override
    public final Object apply(Object obj) {
        BlockListResponse blockListResponse = (BlockListResponse) obj;
        // A null response fails this check with an exception instead of mapping to null.
        Intrinsics.checkNotNullParameter(blockListResponse, "response");
        return blockListResponse.getList();
    }
}
