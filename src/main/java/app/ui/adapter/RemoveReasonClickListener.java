/*
 * Sends the RemoveReasonListItem captured at construction to the RemoveReasonAdapter's listener on
 * each tap. The item is bound once and not re-read from the row.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.RemoveReasonListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveReasonClickListener implements View.OnClickListener {
    public final RemoveReasonAdapter adapter;
    public final RemoveReasonListItem item;

    public RemoveReasonClickListener(RemoveReasonAdapter removeReasonAdapter, RemoveReasonListItem removeReasonListItem) {
        this.adapter = removeReasonAdapter;
        this.item = removeReasonListItem;
    }

    @Override
    public final void onClick(View view) {
        RemoveReasonAdapter adapter = this.adapter;
        RemoveReasonListItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
