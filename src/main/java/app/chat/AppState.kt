package app.chat

import android.app.Activity
import app.permissions.PermissionsHelper

/**
 * Process-wide holder with no synchronization. Both values are null until assigned.
 */
object AppState {
    var currentActivity: Activity? = null
    var dialogManager: PermissionsHelper? = null
}
