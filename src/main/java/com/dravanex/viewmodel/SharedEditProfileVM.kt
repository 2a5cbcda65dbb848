/*
 * View model for profile editing: observable text and age fields are bound to the layout, and on
 * each resume a profile subscription feeds ProfileUpdateConsumer. Several fields are aliases of a
 * single observable, so edits through one name show through the others.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.chat.UserManager
import app.ui.handlers.ProfileClickListener
import app.ui.handlers.ProfileUpdateConsumer
import io.reactivex.disposables.Disposable

class SharedEditProfileVM(application: Application) : BaseVM(application) {
    val nameText = ObservableField("")
    /**
     * name and screenName are the same ObservableField object as nameText, not copies.
     */
    @JvmField val name = nameText
    @JvmField val screenName = nameText
    @JvmField val lastNameText = ObservableField("")
    val bioText = ObservableField("")
    /**
     * The same object as bioText.
     */
    @JvmField val bioTextLanguage = bioText
    @JvmField val age = ObservableInt()
    val saveEvent = ObservableInt()
    /**
     * The listener receives this view model, so clicks act on the fields above.
     */
    @JvmField val clickListener: View.OnClickListener = ProfileClickListener(this)
    /**
     * Null until the first resume.
     */
    private var profileSubscription: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Each resume replaces the earlier subscription, so the profile followed is the current
        // user's. Converting to an Observable lets it go through bindUntilClear.
        profileSubscription?.dispose()
        profileSubscription = UserManager.profileFlowable()
                .toObservable()
                .let { bindUntilClear(it) }
                .subscribe(ProfileUpdateConsumer(this))
    }
}
