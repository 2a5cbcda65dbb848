/*
 * Reuses the add-interests save flow for editing. After a successful save the navigation stack is
 * reset; a failed save leaves the screen as it is.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableField
import app.chat.FragmentNavigator
import com.dravanex.R

class ChangeInterestsVM(application: Application) : AddInterestsVM(application) {

    val zoomInAnimation = ObservableField(AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in))

    override fun submit() {
        saveInterests { isSuccess, _ -> if (isSuccess) FragmentNavigator.resetStack() }
    }

    /**
     * Saves with the caller's callback, so unlike submit, no stack reset follows unless that
     * callback does one.
     */
    fun launch(callback: (Boolean, Throwable?) -> Unit) = saveInterests(callback)

    /** After a save from the save button: a successful one resets the stack. */
    class ChangeInterestsCallback(private val viewModel: ChangeInterestsVM) : (Boolean, Throwable?) -> Unit {
        override fun invoke(isSuccess: Boolean, t: Throwable?) {
            if (isSuccess) FragmentNavigator.resetStack()
        }
    }

}
