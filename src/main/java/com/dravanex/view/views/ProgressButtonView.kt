/*
 * A button with a label and two animations that start at construction: a progress bar that fills
 * linearly over 15 seconds and a background pulse that repeats forever. The label comes from the
 * first attribute of the badgeAttrs styleable. The fill animation reports each frame to
 * ProgressColorUpdateListener, and the pulse animator is held in a public field.
 */
package com.dravanex.view.views

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.view.listeners.ProgressColorUpdateListener
import com.dravanex.R

class ProgressButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_STYLE) {
    private var textResId = 0
    @JvmField var animator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_button_view, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.badgeAttrs, DEFAULT_STYLE, DEFAULT_STYLE)
        textResId = a.getResourceId(0, 0)
        // recycle() returns the typed array for reuse, so it must come after the read.
        a.recycle()
        setText(textResId)
        // Filling linearly to this max over 15000 ms gives 10,000,000 per second, so at 7.5
        // seconds the progress is 75,000,000.
        findViewById<ProgressBar>( R.id.progress ).max = 150_000_000
        val animation: ObjectAnimator = ObjectAnimator.ofInt(
                findViewById<ProgressBar>(R.id.progress),
                "progress",
                findViewById<ProgressBar>(R.id.progress).progress,
                150_000_000)
        animation.duration = 15000
        animation.interpolator = LinearInterpolator()
        animation.addUpdateListener(ProgressColorUpdateListener(this))
        animation.start()
        // bg
        animator = ObjectAnimator.ofPropertyValuesHolder(
                findViewById<View>( R.id.progressBg ),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
        // Each 2-second cycle grows the background to 1.05 times its width and 1.3 times its
        // height while fading it out, then starts again from full size and opacity.
        animator?.interpolator = DecelerateInterpolator()
        animator?.duration = 2000
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.start()
    }

    private fun setText(
            @StringRes textId: Int) {
        findViewById<AppCompatTextView>(R.id.text).text = resources.getText(textId)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
