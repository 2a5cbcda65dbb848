/*
 * Passes the bound FriendResponse to the adapter's clickListener when tapped. The item is fixed at
 * construction, not read from the row.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.server.responses.FriendResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FriendAcceptClickListener implements View.OnClickListener {
    public final FriendListAdapter adapter;
    public final FriendResponse item;

    public FriendAcceptClickListener(FriendListAdapter friendListAdapter, FriendResponse friendResponse) {
        this.adapter = friendListAdapter;
        this.item = friendResponse;
    }

    @Override
    public final void onClick(View view) {
        FriendListAdapter adapter = this.adapter;
        FriendResponse item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Adapter and item are both null-checked first, so a missing one throws before the
        // callback runs.
        adapter.clickListener.invoke(item);
    }
}
