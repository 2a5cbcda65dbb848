package app.ui.adapter;

import android.view.View;

import com.dravanex.model.server.responses.FriendResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the bound FriendResponse to the adapter's menuListener; the item is fixed at
 * construction, not looked up at click time.
 */
public final class FriendActionClickListener implements View.OnClickListener {
    public final FriendListAdapter adapter;
    public final FriendResponse item;

    public FriendActionClickListener(FriendListAdapter friendListAdapter, FriendResponse friendResponse) {
        this.adapter = friendListAdapter;
        this.item = friendResponse;
    }

    @Override
    public final void onClick(View view) {
        FriendListAdapter adapter = this.adapter;
        FriendResponse item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.menuListener.invoke(item);
    }
}
