/*
 * Forwards the HelpMenuItem captured at construction to the HelpMenuAdapter's listener when its
 * view is tapped, with no lookup by row position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.HelpMenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class HelpMenuClickListener implements View.OnClickListener {
    public final HelpMenuAdapter adapter;
    public final HelpMenuItem item;

    public HelpMenuClickListener(HelpMenuAdapter helpMenuAdapter, HelpMenuItem helpMenuItem) {
        this.adapter = helpMenuAdapter;
        this.item = helpMenuItem;
    }

    @Override
    public final void onClick(View view) {
        HelpMenuAdapter adapter = this.adapter;
        HelpMenuItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
