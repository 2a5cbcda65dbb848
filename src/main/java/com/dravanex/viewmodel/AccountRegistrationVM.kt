/*
 * Holds the age and gender chosen during registration and sends them as a profile update, moving
 * on to the filter screen when the update succeeds.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.UserManager
import app.notifications.swipe.FragmentAnimation
import com.dravanex.R
import com.dravanex.model.server.model.profile.Gender
import com.dravanex.model.server.model.profile.ProfileUpdateBody

@SuppressLint("CheckResult")
class AccountRegistrationVM(context: Application) : BaseVM(context) {
  @JvmField val gender = ObservableField<Gender>(Gender.FEMALE)
  @JvmField val age = ObservableInt(18)
  @JvmField val loading = ObservableBoolean(false)

  fun pickAge() {
    // Picker limited to 18 through 90 and opened at the current age; the chosen item's id becomes
    // the new age.
    DialogManager.showAgePicker(18, 90, age.get()) {
      age.set(it.id.toInt())
    }
  }

  fun register() {
    loading.set(true)
    ProfileUpdateBody(age.get(), gender.get(), null).let {
        UserManager.instance.updateProfile(it) { status, error ->
          if (status) {
            FragmentNavigator.showFilter(FragmentAnimation(
              R.anim.reg_slide_left_in, R.anim.reg_slide_right_out))
          }
          // Cleared after both success and failure, so the screen always leaves its loading state.
          loading.set(false)
        }
      }
  }

  fun setGender(gender: Gender) {
    if (gender != this.gender.get()) {
      this.gender.set(gender)
    }
  }
}
