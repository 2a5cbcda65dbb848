/*
 * Handles a fragment result by storing its "result" flag (false if absent), popping one screen,
 * and then posting SessionResetRunnable after the system's medium animation time.
 */
package app.chat

import android.os.Bundle
import android.os.Handler

object ResultHandler : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        FragmentNavigator.resultOk = bundle.getBoolean("result")

        FragmentNavigator.getActivity()?.let { activity ->
            FragmentNavigator.resetStack()
            Handler().postDelayed(
                SessionResetRunnable.INSTANCE,
                activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            )
        }
    }
}
