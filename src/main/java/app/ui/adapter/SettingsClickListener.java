package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.Settings;

import e.y.c.Intrinsics;

/**
 * Forwards the Settings item captured when the listener was built to the adapter's listener;
 * nothing else changes.
 */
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
        Intrinsics.e(adapter, "this$0");
        Intrinsics.e(item, "$item");
        adapter.listener.invoke(item);
    }
}
