/*
 * View model for the settings list: it fills the adapter with every Settings entry and routes
 * clicks to SettingsSelector.
 */
package com.dravanex.viewmodel

import android.app.Application
import app.notifications.swipe.DividerDecoration
import app.ui.adapter.SettingsAdapter
import com.dravanex.model.data.Settings

class SettingsVM(application: Application) : BaseVM(application) {
    /**
     * Holds a DividerDecoration built from app, for the list layout to use.
     */
    @JvmField val settingsRepository = DividerDecoration(app)
    val onSettingClick: (Settings) -> Unit = SettingsSelector
    @JvmField val adapter = SettingsAdapter(onSettingClick)

    init {
        // Entries keep their declaration order; toMutableList returns an ArrayList, so the cast
        // holds.
        adapter.items = Settings.values().asList().toMutableList() as ArrayList<Settings>
    }

}
