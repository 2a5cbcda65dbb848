/*
 * Lets the user pick up to four interests and saves the selected ids to the profile. Clicks toggle
 * items and disable the rest once four are chosen; they also animate the submit button when the
 * selection turns empty or non-empty. onResume reloads the interests together with the profile
 * through InterestsCombiner.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.chat.PreferencesStore
import app.chat.FragmentNavigator
import app.chat.UserManager
import app.ui.handlers.InterestsCombiner
import app.ui.adapter.InterestsAdapter
import com.dravanex.R
import com.dravanex.model.data.InterestListItem
import com.dravanex.model.server.model.profile.ProfileUpdateBody
import java.util.ArrayList

@SuppressLint("CheckResult")
open class AddInterestsVM(context: Application) : BaseVM(context) {
  @JvmField var interests = ArrayList<InterestListItem>()
  @JvmField val loading = ObservableBoolean(false)
  @JvmField val submitEnabled = ObservableBoolean(true)
  @JvmField val animation = ObservableField<Animation>()
  /**
   * An item can be selected only while at most 3 are selected, so a fifth pick stays off;
   * deselecting always succeeds. At 4 selected, every other unselected item is disabled, and any
   * lower count re-enables all.
   */
  val itemClickListener : (InterestListItem) -> Unit = { item ->
    val prevSelectedCount = interests.count { it.isSelected.get() }
    val newStatus = !item.isSelected.get() && interests.count { it.isSelected.get() } <= 3
    item.isSelected.set(newStatus)
    val selectedCount = interests.count { it.isSelected.get() }
    if (selectedCount == 4) {
      interests.filter { !it.isSelected.get() && it != item }.forEach { it.isEnabled.set(false) }
    } else {
      interests.forEach { it.isEnabled.set(true) }
    }
    if ((prevSelectedCount == 0 && selectedCount == 1) ||
        (prevSelectedCount == 1 && selectedCount == 0)) {
      // Runs only when the count crosses between 0 and 1: 0 to 1 shows the button, 1 to 0 hides
      // it.
      animateButton(selectedCount > 0)
    }
  }

  @JvmField val adapter = InterestsAdapter(itemClickListener)

  fun animateButton(show: Boolean) {
    val btnRes = if (show) R.anim.reg_btn_zoom_in else R.anim.reg_btn_zoom_out
    val newAnim = AnimationUtils.loadAnimation(app, btnRes).apply {
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) { }
        // loading is true while the animation runs and ends equal to show.
        override fun onAnimationEnd(animation: Animation) { loading.set(show) }
        override fun onAnimationStart(animation: Animation) { loading.set(true) }
      })
    }
    if (newAnim != animation.get()) {
      animation.set(newAnim)
    }
  }

  fun onEditClick(callback: (Boolean, Throwable?) -> Unit) = saveInterests(callback)

  fun saveInterests(callback: (Boolean, Throwable?) -> Unit) {
    val ints = ArrayList<Int>()
    interests.filter{it.isSelected.get()}.forEach { ints.add(it.interest.id) }
    // Only the interests field is set in this update body.
    val profile = ProfileUpdateBody(interests = ints)
    UserManager.instance.updateProfile(profile, callback)
  }

  open fun submit() {
    // Blocks repeat submits until the update callback runs, whatever its result.
    submitEnabled.set(false)
    saveInterests { status, error ->
      if (status) {
        FragmentNavigator.showTab(PreferencesStore.welcomeRewardBonus)
      }
      submitEnabled.set(true)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  override fun onResume() {
    UserManager.instance.let {
      it.loadInterests().zipWith(it.getProfileSingle(), InterestsCombiner(this)).subscribe({ }, { })
    }
  }
}
