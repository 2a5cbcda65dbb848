/*
 * Forwards a tapped media directory to the adapter's listener. The Directory passed on is the one
 * captured when the listener was built, with no lookup by row position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.media.Directory;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryClickListener implements View.OnClickListener {
    public final DirectoryAdapter adapter;
    public final Directory item;

    public DirectoryClickListener(DirectoryAdapter directoryAdapter, Directory directory) {
        this.adapter = directoryAdapter;
        this.item = directory;
    }

    @Override
    public final void onClick(View view) {
        DirectoryAdapter adapter = this.adapter;
        Directory item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
