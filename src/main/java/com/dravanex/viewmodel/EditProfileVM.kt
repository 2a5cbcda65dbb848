/*
 * Backs an edit-profile screen: until the view model is cleared, each profile emission goes to
 * AvatarUpdateHandler along with this view model. Both click listeners are the same
 * OpenDialogClickListener instance, so the second and third actions behave alike.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.chat.UserManager
import app.ui.adapter.EditProfilePhotosAdapter
import app.ui.handlers.AvatarUpdateHandler
import app.ui.handlers.OpenDialogClickListener

@SuppressLint("CheckResult")
class EditProfileVM(application: Application) : BaseVM(application) {

    val displayName = ObservableField<String>()
    @JvmField val avatarUrl = ObservableField<String>()
    @JvmField val photoRulesExpanded = ObservableBoolean()
    @JvmField val photosAdapter = EditProfilePhotosAdapter()

    @JvmField val secondClickListener: View.OnClickListener = OpenDialogClickListener.INSTANCE
    @JvmField val thirdClickListener: View.OnClickListener = OpenDialogClickListener.INSTANCE

    val isLoading = ObservableBoolean()

    /**
     * Subscribed once here rather than on resume, so profile updates keep arriving while the
     * screen is paused.
     */
    init {
        UserManager.profileFlowable()
            .let { it.toObservable() }
            .let(::bindUntilClear)
            .subscribe(AvatarUpdateHandler(this))
    }
}
