/*
 * View model for the welcome reward screen: it builds a zoom animation whose start is delayed by
 * resource-defined times, and claimReward clears the stored bonus before going back to the main
 * screen.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableInt
import com.dravanex.R
import app.chat.PreferencesStore
import app.chat.FragmentNavigator

class WelcomeRewardVM(application: Application) : BaseVM(application) {

    @JvmField val rewardEvent = ObservableInt()
    @JvmField val zoomAnimation: Animation = AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in).apply {
        val shortAnimationDuration = app.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        val defaultAnimationDuration = app.resources.getInteger(R.integer.defaultButtonAnimTime).toLong()
        // The offset is filtersButtonAnimOffset minus defaultButtonAnimTime, so it is negative
        // when the default time is larger.
        var timeOffset = app.resources.getInteger(R.integer.filtersButtonAnimOffset) - defaultAnimationDuration
        // For example, a medium time of 400, a default of 300 and a filters offset of 500 give 400
        // + (500 - 300) = 600 ms.
        startOffset = shortAnimationDuration + timeOffset
    }


    fun claimReward() {
        // Zeroed before navigating, so the stored bonus is already cleared when the main screen
        // opens.
        PreferencesStore.welcomeRewardBonus = 0
        FragmentNavigator.showMain(null)
    }
}
