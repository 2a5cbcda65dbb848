/*
 * Sends the FriendResponse captured at construction to the adapter's clickListener when its view
 * is tapped.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.server.responses.FriendResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FriendRejectClickListener implements View.OnClickListener {
    public final FriendListAdapter adapter;
    public final FriendResponse item;

    public FriendRejectClickListener(FriendListAdapter friendListAdapter, FriendResponse friendResponse) {
        this.adapter = friendListAdapter;
        this.item = friendResponse;
    }

    @Override
    public final void onClick(View view) {
        FriendListAdapter adapter = this.adapter;
        FriendResponse item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The captured item is passed as is, so later changes to the row's position do not change
        // which friend is reported.
        adapter.clickListener.invoke(item);
    }
}
