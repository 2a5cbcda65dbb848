/*
 * Toggles the checked state of the tapped language row while capping how many can be checked at
 * once. The item is looked up by the holder's adapter position at click time. The adapter's whole
 * list is scanned to count checked items, and only the toggled row is redrawn.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.model.data.ChangeLanguageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final BaseDiffAdapter.BindingViewHolder holder;

    public ChangeLanguageClickListener(LanguageAdapter languageAdapter, BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.adapter = languageAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Looking the item up at click time keeps it correct even if rows have moved since
        // binding.
        ChangeLanguageItem item = (ChangeLanguageItem) adapter.getItem(holder.getAdapterPosition());
        Iterable items = adapter.items;
        ArrayList checkedItems = new ArrayList();
        for (Object element : items) {
            if (((ChangeLanguageItem) element).getChecked()) {
                checkedItems.add(element);
            }
        }
        // At most five languages can be checked; unchecking is always allowed
        if (checkedItems.size() < 5 || item.getChecked()) {
            item.setChecked(!item.getChecked());
            adapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }
}
