package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.dictionaries.Gift;

import e.y.c.Intrinsics;

/**
 * Hands the Gift captured at bind time to the adapter's listener; nothing on the adapter changes
 * here.
 */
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
        Intrinsics.e(adapter, "this$0");
        Intrinsics.e(gift, "$gift");
        adapter.listener.invoke(gift);
    }
}
