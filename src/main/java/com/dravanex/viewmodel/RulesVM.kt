/*
 * View model for a rules screen: it loads a zoom-in animation into an observable for the layout,
 * and passes dismissal on to a callback set by its owner.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableField
import com.dravanex.R

class RulesVM(application: Application) : BaseVM(application) {
    @JvmField val animation = ObservableField<Animation>()
    /**
     * Set by the owner; while it is null, dismiss does nothing, and when set it always gets true.
     */
    var dismissCallback: ((Boolean) -> Unit)? = null

    init {
        animation.set(AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in))
    }

    fun dismiss() {
        dismissCallback?.invoke(true)
    }
}
