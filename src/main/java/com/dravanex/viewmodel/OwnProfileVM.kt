/*
 * Loads the user's own profile into bindable fields and keeps a loading flag. In init, profile
 * updates go to OwnProfileLoadConsumer, which is given this view model, and PhotoCapture results
 * go to PhotoUriConsumer. Each stream passes through bindUntilClear first. onResume clears the
 * loading flag and asks UserManager for a fresh sync.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import com.dravanex.view.views.GlideImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.chat.PhotoCapture
import app.chat.UserManager
import app.ui.handlers.OwnProfileLoadConsumer
import app.ui.handlers.PhotoUriConsumer

@SuppressLint("CheckResult")
class OwnProfileVM(app: Application) : BaseVM(app) {
    var avatarUrl: String = ""
    val profileUpdates = ObservableInt()

    val nameText = ObservableField<String>()
    val emailText = ObservableField<String>()
    val phoneText = ObservableField<String>()
    val addressText = ObservableField<String>()
    val isLoading = ObservableBoolean(true)

    val avatarCallback = object : GlideImageView.LoadListener {
        override fun onLoadStart() {
            isLoading.set(false)
        }

        override fun onLoadEnd() {
            isLoading.set(false)
        }
    }

    init {
        UserManager.profileFlowable().toObservable().bindUntilClear().subscribe(OwnProfileLoadConsumer(this))
        PhotoCapture.activityResultSubject.hide().bindUntilClear().subscribe(PhotoUriConsumer.INSTANCE)
    }

    /**
     * Runs on every resume, so a sync is requested each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        isLoading.set(false)
        UserManager.requestSync()
    }
}
