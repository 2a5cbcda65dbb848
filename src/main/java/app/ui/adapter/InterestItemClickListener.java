/*
 * Sends the InterestListItem captured at construction to the InterestsAdapter's listener on each
 * tap. The item does not change if the row later moves.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.InterestListItem;

import kotlin.jvm.internal.Intrinsics;

public final class InterestItemClickListener implements View.OnClickListener {
    public final InterestsAdapter adapter;
    public final InterestListItem item;

    public InterestItemClickListener(InterestsAdapter interestsAdapter, InterestListItem interestListItem) {
        this.adapter = interestsAdapter;
        this.item = interestListItem;
    }

    @Override
    public final void onClick(View view) {
        InterestsAdapter adapter = this.adapter;
        InterestListItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
