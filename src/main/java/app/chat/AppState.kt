package app.chat

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Process-wide holder with no synchronization. Nothing is set until init runs.
 */
object AppState {
    var currentActivity: Activity? = null
    lateinit var rxPermissions: RxPermissions
    var startRequested = false

    fun init(activity: FragmentActivity) {
        currentActivity = activity
        rxPermissions = RxPermissions(activity)
    }
}
