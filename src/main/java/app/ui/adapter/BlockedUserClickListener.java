/*
 * Handles a tap on a blocked-user row by passing only that user's blocked id, not the whole item,
 * to the adapter's listener callback.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.server.responses.BlockListResponse;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedUserClickListener implements View.OnClickListener {
    public final BlockListAdapter adapter;
    public final BlockListResponse.BlockedUser item;

    public BlockedUserClickListener(BlockListAdapter blockListAdapter, BlockListResponse.BlockedUser blockedUser) {
        this.adapter = blockListAdapter;
        this.item = blockedUser;
    }

    @Override
    public final void onClick(View view) {
        BlockListAdapter adapter = this.adapter;
        BlockListResponse.BlockedUser item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The id comes from the item captured when this listener was built, so the row's current
        // position is never consulted.
        adapter.listener.invoke(item.getBlockedId());
    }
}
