/*
 * Forwards the Gift captured at construction to the GiftsAdapter's listener on each tap. The gift
 * is fixed when the listener is built, not looked up from the row.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.dictionaries.Gift;

import kotlin.jvm.internal.Intrinsics;

public final class GiftItemClickListener implements View.OnClickListener {
    public final GiftsAdapter adapter;
    public final Gift gift;

    public GiftItemClickListener(GiftsAdapter giftsAdapter, Gift gift) {
        this.adapter = giftsAdapter;
        this.gift = gift;
    }

    @Override
    public final void onClick(View view) {
        GiftsAdapter adapter = this.adapter;
        Gift gift = this.gift;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(gift, "$gift");
        adapter.listener.invoke(gift);
    }
}
