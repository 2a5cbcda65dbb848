/*
 * Shows an animated MotionLayout panel offering coins, driven by assigning new observable values
 * to its properties. Assigning timerState runs the matching transition: OPEN plays the open
 * transition and starts a countdown, EXPAND and COLLAPSE both toggle, and CLOSE plays one of two
 * close transitions and cancels the countdown. isOpen is the shared flag these paths read to
 * choose a direction. Child views are looked up on every access, so the layout inflated in init
 * must contain all of them.
 */
package com.dravanex.view.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.view.listeners.NoCoinsCountDownTimer
import app.view.listeners.TimerBackClickListener
import app.view.listeners.TimerFirstActionClickListener
import app.view.listeners.TimerSecondActionClickListener
import com.dravanex.R
import java.util.concurrent.TimeUnit

class TimerNoCoinsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class TimerState {
        OPEN,
        EXPAND,
        COLLAPSE,
        CLOSE
    }

    interface TimerListener {
        fun onTimerFinished()
        fun onGetCoinsClicked()
        fun onClosed()
    }

    var timerListener: TimerListener? = null

    private var countDownTimer: CountDownTimer? = null
    var startTimerValue = 60L
    private var lastClickTime = 0L
    private var isOpen = false
    private val oopsTV get() = findViewById<TextView>(R.id.oopsTV)!!
    private val pleaseTV get() = findViewById<TextView>(R.id.pleaseTV)!!
    private val getCoinTV get() = findViewById<TextView>(R.id.getCoinTV)!!
    private val coinIV get() = findViewById<View>(R.id.coinIV)!!
    private val mainBackCV get() = findViewById<View>(R.id.mainBackCV)!!
    private val mainML get() = findViewById<MotionLayout>(R.id.mainML)!!
    private val timeTV get() = findViewById<TextView>(R.id.timeTV)!!

    /**
     * Changing the price notifies observers of the current continueTimer; the cost text itself is
     * rewritten only when a new ObservableBoolean is assigned to continueTimer.
     */
    var minutePrice = DEFAULT_MINUTE_PRICE
        set(value) {
            field = value
            continueTimer.notifyChange()
        }

    /**
     * The setter runs only when a new ObservableBoolean is assigned and reads its value once;
     * calling set on the existing instance changes no text, and the initial instance leaves the
     * layout's own texts.
     */
    var continueTimer = ObservableBoolean()
        set(value) {
            field = value
            if (value.get()) {
                oopsTV.setText(R.string.timer_no_coins_header)
                pleaseTV.text = context.getString(R.string.timer_no_coins_cost, minutePrice.toString())
                getCoinTV.setText(R.string.account_registration_continue)
            } else {
                oopsTV.setText(R.string.timer_no_coins_oops)
                pleaseTV.setText(R.string.timer_no_coins_please)
                getCoinTV.setText(R.string.own_profile_get_coins)
            }

        }

    /**
     * Like continueTimer, only assigning a new ObservableField runs a transition; the initial
     * CLOSE value does not call close().
     */
    var timerState = ObservableField<TimerState>(TimerState.CLOSE)
        set(value) {
            field = value
            // A null value falls to the empty else branch and changes nothing.
            when (value.get()) {
                TimerState.OPEN -> {
                    transitionTo(R.id.open)
                    isOpen = true

                    getCoinTV.isEnabled = true
                    showGetCoinButton()

                    // One countdown is created per open; close() cancels and clears it, so the
                    // next OPEN starts a fresh one of startTimerValue seconds, 60 s or 60000 ms by
                    // default.
                    if (countDownTimer == null) {
                        countDownTimer = NoCoinsCountDownTimer(this, TimeUnit.SECONDS.toMillis(startTimerValue)).start()
                    }
                }

                TimerState.EXPAND,
                TimerState.COLLAPSE -> {
                    toggle()
                }

                TimerState.CLOSE -> {
                    close()
                }

                else -> {
                }
            }
        }

    init {
        inflate(context, R.layout.timer_no_coins_view, this)

        getCoinTV.setOnClickListener(TimerBackClickListener(this))
        coinIV.setOnClickListener(TimerSecondActionClickListener(this))
        mainBackCV.setOnClickListener(TimerFirstActionClickListener(this))
    }

    // Lets at most one click through per second.
    fun canClick(): Boolean {
        var canClick = false

        // Rejected clicks do not move lastClickTime: a pass at 5000 ms blocks taps at 5600 and
        // 6000 ms and lets 6001 ms through, and the first call passes because lastClickTime starts
        // at 0.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis()
            canClick = true
        }

        return canClick
    }

    fun toggle() {
        if (!isOpen) {
            transitionTo(R.id.expand)
            getCoinTV.isEnabled = true
            showGetCoinButton()
        } else {
            // Playing the expand transition back to its start collapses the panel.
            mainML.setTransition(R.id.expand)
            mainML.setTransitionDuration(300)
            mainML.transitionToStart()
            getCoinTV.isEnabled = false
            hideGetCoinButton()
        }
        isOpen = !isOpen
    }

    fun close() {
        getCoinTV.isEnabled = false

        // isOpen picks between the expanded and collapsed close transitions, and only the expanded
        // path fades the button out.
        if (isOpen) {
            transitionTo(R.id.closeExpanded)
            hideGetCoinButton()
        } else {
            transitionTo(R.id.closeCollapsed)
        }
        isOpen = false

        countDownTimer?.cancel()
        countDownTimer = null

        timeTV.text = "00:59"
    }

    fun hideGetCoinButton() {
        getCoinTV.animate()
            .alpha(0f)
            .setDuration(300)
            .start()
    }

    fun showGetCoinButton() {
        // Alpha is reset because hideGetCoinButton only fades it; the button then grows from zero
        // scale with a 1.5 overshoot over 500 ms.
        getCoinTV.alpha = 1f
        getCoinTV.scaleY = 0f
        getCoinTV.scaleX = 0f

        getCoinTV.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator(1.5f))
            .setDuration(500)
            .start()
    }

    fun transitionTo(transition: Int) {
        mainML.setTransition(transition)
        mainML.setTransitionDuration(300)
        mainML.transitionToEnd()
    }

    companion object {
        const val DEFAULT_MINUTE_PRICE = 0
    }
}
