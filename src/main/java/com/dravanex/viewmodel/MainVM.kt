/*
 * Holds the state for the main pager screen: the selected tab, the current page, whether the menu
 * is visible and a progress value. Construction subscribes to FragmentNavigator.pagerItems,
 * switching to the main thread, and to UserManager.pairingStatusUpdates. Both are bound until the
 * model is cleared, and the consumers receive this model.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.chat.FragmentNavigator
import app.chat.UserManager
import app.ui.handlers.ModeChangeConsumer
import app.ui.handlers.PairingStatusConsumer
import app.ui.adapter.MainPagerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class MainVM(application: Application) : BaseVM(application) {


    var selectedTab = 0
    /**
     * Set once when the model is constructed.
     */
    var startTime = System.currentTimeMillis()
    @JvmField val isMenuVisible = ObservableBoolean(true)
    val progressState = ObservableInt()
    @JvmField val currentItem = ObservableInt()
    /**
     * This is the same ObservableBoolean object as isMenuVisible, so changing either one changes
     * both.
     */
    @JvmField val pairingAllowed = isMenuVisible
    @JvmField val menuState = ObservableField<MainPagerAdapter>()
    @JvmField var onTabSelected: (Int) -> Unit = { selectedTab = it }

    init {
        // Subscribes on the io scheduler and delivers to ModeChangeConsumer on the main thread.
        bindUntilClear(FragmentNavigator.pagerItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModeChangeConsumer(this))
        bindUntilClear(UserManager.pairingStatusUpdates).subscribe(PairingStatusConsumer(this))
    }
}
