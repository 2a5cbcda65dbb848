/*
 * Pairs the settings_fragment layout with SettingsVM through BaseFragment and adds no behaviour of
 * its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.SettingsVM

class SettingsFragment : BaseFragment<SettingsVM>() {
    override val layoutId: Int
        get() = R.layout.settings_fragment
    override val vmClass: Class<SettingsVM>
        get() = SettingsVM::class.java
}
