/*
 * Passes the Settings entry captured at construction to the SettingsAdapter's listener on each
 * tap, with no lookup by row position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final Settings item;

    public SettingsClickListener(SettingsAdapter settingsAdapter, Settings settings) {
        this.adapter = settingsAdapter;
        this.item = settings;
    }

    @Override
    public final void onClick(View view) {
        SettingsAdapter adapter = this.adapter;
        Settings item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
