/*
 * Countdown that ticks each second and writes the remaining time as mm:ss into the timer view's
 * timeTV. It closes the view when it finishes.
 */
package app.view.listeners

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.dravanex.R
import com.dravanex.view.views.TimerNoCoinsView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NoCoinsCountDownTimer(private val timerView: TimerNoCoinsView, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The UTC time zone makes the Date format as a plain duration: 125,000 ms shows 02:05.
        // Hours are dropped, so 3,725,000 ms also shows 02:05.
        timerView.findViewById<AppCompatTextView>(R.id.timeTV).text = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millisUntilFinished))
    }

    override fun onFinish() {
        timerView.close()
    }
}
