/*
 * Back-press callback for the main screen. From any tab other than the camera, it switches back to
 * the camera tab. On the camera tab, it uses the view model's startTime to require two presses
 * within two seconds before it finishes the activity and schedules the app exit.
 */
package app.ui.handlers

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.chat.ExitAppRunnable
import app.chat.FragmentNavigator
import app.ui.adapter.MainPagerAdapter
import com.dravanex.R
import com.dravanex.viewmodel.MainVM

class MainBackPressHandler(private val viewModel: MainVM) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (viewModel.selectedTab != MainPagerAdapter.PagerTab.CAMERA.ordinal) {
            // notifyChange is called after set so observers fire even when progressState already
            // held the camera ordinal.
            viewModel.progressState.set(MainPagerAdapter.PagerTab.CAMERA.ordinal)
            viewModel.progressState.notifyChange()
        } else {
            // For example, with startTime 10,000, a press at 11,500 gives 1,500 < 2,000, so the
            // app exits. A press at 12,500 shows the toast instead and sets startTime to 12,500.
            val nowTime = System.currentTimeMillis()
            val twoSecs: Long = 2000
            // A second back press within two seconds exits the app
            if ((nowTime - viewModel.startTime) < twoSecs) {
                FragmentNavigator.getActivity()?.let {
                    it.finish()
                }
                val delay:Long = 1000
                // ExitAppRunnable runs on the main looper one second after finish is requested.
                Handler(Looper.getMainLooper()).postDelayed(ExitAppRunnable, delay)
            } else {
                Toast.makeText(viewModel.app, R.string.press_back_to_exit, Toast.LENGTH_SHORT).show()
                viewModel.startTime = System.currentTimeMillis()
            }
        }
    }
}
