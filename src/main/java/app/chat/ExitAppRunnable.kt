package app.chat

import android.os.Process

/**
 * Ends the app's process once the main activity has finished.
 */
object ExitAppRunnable : Runnable {
    override fun run() = Process.killProcess(Process.myPid())
}
