/*
 * Builds the text lines of a debug info screen once, at construction: screen size in pixels and
 * dp, density, build fields and the Android release. It also subscribes DebugInfoProfileConsumer
 * to the profile and loads the last crash log from the app cache into crashLog.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import com.dravanex.R
import app.chat.UserManager
import app.binding.BindingAdapters
import app.ui.handlers.DebugInfoProfileConsumer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

@SuppressLint("CheckResult")
class DebugInfoVM(application: Application, savedStateHandle: SavedStateHandle) : BaseVM(application) {

    /**
     * getRealSize gives the full display size in pixels, including areas taken by system bars.
     */
    val screenHeightPx = app.getString(
        R.string.screen_height_px, (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).
        defaultDisplay.let {
            val point = Point()
            it.getRealSize(point)
            point
        }.y
    )

    val screenWidthPx = app.getString(
        R.string.screen_width_px, (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).
            defaultDisplay.let {
            val point = Point()
            it.getRealSize(point)
            point
        }.x

    )

    /**
     * Divides pixels by density before calling BindingAdapters.pxToDp; for 1080 px at density
     * 2.625 the value passed in is about 411.4.
     */
    val screenHeightDp = app.getString(
        R.string.screen_height_dp,
        BindingAdapters.pxToDp(app.resources.displayMetrics.heightPixels / app.resources.displayMetrics.density)
    )

    val screenWidthDp = app.getString(
        R.string.screen_width_dp,
        BindingAdapters.pxToDp(app.resources.displayMetrics.widthPixels / app.resources.displayMetrics.density)
    )

    /**
     * densityDpi is dots per inch, for example 420, not the scale factor used for the dp values
     * above.
     */
    val screenDensity = app.getString(R.string.screen_density,
        app.resources.displayMetrics.densityDpi)

    @JvmField val deviceInfo = ObservableField<String>()

    val buildTime = app.getString(R.string.build_time, "2022.01.11 17:21:36")
    val buildVersionCode = app.getString(R.string.build_version_code, 6)
    val buildName = app.getString(R.string.build_name, "1.0.4")
    val androidVersion = app.getString(R.string.android_version, Build.VERSION.RELEASE)

    val crashLog = ObservableField<String>()

    init {
        UserManager.getProfileSingle().
        subscribe(DebugInfoProfileConsumer(this))

        // The log is read from logs/file.txt under the app's cache directory.
        val file = File(
            app.cacheDir.path + "/logs/"
        )

        val path = File(file, "file.txt")

        var logString = app.getString(R.string.last_crash)

        // Any IOException, including a missing file, gives null, so the screen still shows the
        // header alone.
        val contents = try {
            BufferedReader(FileReader(path)).readLines()
        } catch (e: IOException) {
            null
        }

        if (contents == null) {
            crashLog.set(logString)
        } else {
            // The header is followed by the log's lines, each on a line of its own.
            logString += contents.joinToString("\n")
            crashLog.set(logString)
        }
    }

}
