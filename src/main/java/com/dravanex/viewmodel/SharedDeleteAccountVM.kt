/*
 * Shared state for the account-deletion screens: the selected tab, starting at 0, a pager adapter
 * left empty until set, and the chosen removal reason, null until picked.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravanex.model.server.model.RemoveReason

class SharedDeleteAccountVM(application: Application) : BaseVM(application) {
    @JvmField val selectedTab = ObservableInt(0)
    @JvmField val pagerAdapter = ObservableField<FragmentStateAdapter>()
    @JvmField var removeReason: RemoveReason? = null
}
