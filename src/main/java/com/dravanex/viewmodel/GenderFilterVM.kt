/*
 * Dialog model for picking a gender, starting at Gender.UNDEFINED. Its button zoom-in animation is
 * set to start after one medium animation interval.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableField
import com.dravanex.R
import com.dravanex.model.server.model.profile.Gender

class GenderFilterVM(application: Application) : BaseDialogVM(application) {

    @JvmField val selectedGender = ObservableField<Gender?>(Gender.UNDEFINED)
    @JvmField val buttonAnimation = ObservableField<Animation>()

    init {
        val animation = AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in)
        // This delays the button animation by the platform's medium animation time.
        animation.startOffset = app.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        if (animation != buttonAnimation.get()) {
            buttonAnimation.set(animation)
        }
    }
}
