/*
 * Combines two flags and publishes whether an in-app notification may be shown. The result is true
 * only when both flags are true and the top activity of the app's first task is not the system
 * permission-grant screen.
 */
package app.chat

import android.app.ActivityManager
import android.content.Context

import io.reactivex.functions.BiFunction

internal class GrantPermissionsChecker(private val context: Context) : BiFunction<Boolean, Boolean,
        Unit> {

    override fun apply(
        isShowFragment: Boolean,
        isBlocked: Boolean
    ) = InAppNotifications.canShowNotificationSubject.onNext(
        isShowFragment && isBlocked &&
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .appTasks
                    .let {
                        // An empty task list counts as not showing the permission screen, so in
                        // that case the result depends only on the two flags.
                        it.isEmpty() ||
                                it[0].taskInfo.topActivity
                                    ?.className != "com.android.permissioncontroller" +
                                ".permission.ui.GrantPermissionsActivity"
                    }
    )
}
