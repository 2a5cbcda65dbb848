package app.core.handler

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Scales the start banner in from zero after layout, ahead of the content (400 ms) and footer
 * (700 ms) listeners.
 */
object BannerLayoutAnimator : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (view.scaleX == 0f) {
            ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)).apply {
                duration = 400
                startDelay = 100
                interpolator = OvershootInterpolator()
            }.start()
        }
    }
}
