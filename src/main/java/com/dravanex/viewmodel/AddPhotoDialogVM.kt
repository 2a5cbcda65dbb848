/*
 * Dialog view model that, on creation, fetches the profile once and passes it to
 * AvatarApprovedConsumer along with this view model.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import app.chat.UserManager
import app.ui.handlers.AvatarApprovedConsumer

@SuppressLint("CheckResult")
class AddPhotoDialogVM(context: Application) : BaseDialogVM(context) {

  @JvmField val loading = ObservableBoolean(false)

  init {
    UserManager.instance.getProfileSingle().subscribe(AvatarApprovedConsumer(this))
  }
}
