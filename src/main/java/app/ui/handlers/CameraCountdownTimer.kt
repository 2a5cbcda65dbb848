/*
 * Countdown that ticks once a second and writes the remaining time into the camera view model's
 * errorMessage. When it runs out, it sets isDenied to false.
 */
package app.ui.handlers

import android.os.CountDownTimer
import com.dravanex.viewmodel.CameraVM
import java.util.concurrent.TimeUnit

class CameraCountdownTimer(private val viewModel: CameraVM, timeMillis: Long) :
    CountDownTimer(timeMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val millis = millisUntilFinished

        // Days are unbounded, hours and minutes wrap at 24 and 60, and seconds are dropped. For
        // example, 90,061,000 ms (1d 1h 1m 1s) shows as 1d:01h:01m.
        val timeLeftFormatted = String.format(
            "%01dd:%02dh:%02dm",
            TimeUnit.MILLISECONDS.toDays(millis),
            TimeUnit.MILLISECONDS.toHours(millis) % 24,
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        )

        val errorMessage = viewModel.errorMessage
        errorMessage.set(timeLeftFormatted)
    }

    override fun onFinish() {
        viewModel.isDenied.set(false)
    }
}
