package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.SelectListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemClickListener implements View.OnClickListener {
    public final SelectListAdapter adapter;
    public final SelectListItem itemSelect;

    public SelectItemClickListener(SelectListAdapter selectListAdapter, SelectListItem selectListItem) {
        this.adapter = selectListAdapter;
        this.itemSelect = selectListItem;
    }

    @Override
    public final void onClick(View view) {
        SelectListAdapter adapter = this.adapter;
        SelectListItem itemSelect = this.itemSelect;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemSelect, "$itemSelect");
        // Every item is cleared before the clicked one is set, so only it stays selected;
        // listener fires even on re-clicking it.
        for (SelectListItem item : adapter.items) {
            item.isSelected().set(false);
        }
        itemSelect.isSelected().set(true);
        adapter.listener.invoke(itemSelect);
    }
}
