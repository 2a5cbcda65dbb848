/*
 * Forwards the Gift captured at construction to the GiftAdapter's listener on each tap, with no
 * lookup by row position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.dictionaries.Gift;

import kotlin.jvm.internal.Intrinsics;

public final class GiftClickListener implements View.OnClickListener {
    public final GiftAdapter adapter;
    public final Gift gift;

    public GiftClickListener(GiftAdapter giftAdapter, Gift gift) {
        this.adapter = giftAdapter;
        this.gift = gift;
    }

    @Override
    public final void onClick(View view) {
        GiftAdapter adapter = this.adapter;
        Gift gift = this.gift;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(gift, "$gift");
        adapter.listener.invoke(gift);
    }
}
