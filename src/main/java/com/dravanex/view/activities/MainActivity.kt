/*
 * Hosts the app's fragments in one screen that draws behind the status bar and keeps the display
 * on. On creation it hands itself to several app-wide singletons, then shows the splash fragment
 * on a fresh launch. onStart and onStop publish true and false through a shared ready subject, and
 * onDestroy tears down the in-app notification view and sends an IDLE auth event.
 */
package com.dravanex.view.activities

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.chat.AppState
import app.chat.AuthManager
import app.chat.BillingManager2
import app.chat.DialogManager
import app.chat.FragmentNameRecorder
import app.chat.FragmentNavigator
import app.chat.PhotoCapture
import app.chat.SessionStateHolder
import app.notifications.swipe.KeyboardVisibilityHelper
import app.ui.fragments.SplashFragment
import com.norvanix.fpwcsapi.Norvanix
import com.dravanex.R
import com.dravanex.view.views.InAppNotificationView

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Set before the splash fragment is shown below, since showFragment goes through
        // FragmentNavigator.
        FragmentNavigator.activity = this
        supportFragmentManager.addFragmentOnAttachListener(FragmentNameRecorder.INSTANCE)

        AuthManager.init(this)

        DialogManager.currentActivity = this

        AppState.init(this)

        PhotoCapture.register(this)

        BillingManager2.manager.init(this)

        KeyboardVisibilityHelper(this)

        //Navigation
        if (savedInstanceState == null) {
            // Only on a first launch: after recreation the fragment manager restores its own
            // fragments, so adding the splash again would stack a second copy.
            FragmentNavigator.showFragment(SplashFragment(), false)
        }

        Norvanix.init(this)
        Norvanix.getAudioManager().setUseSpeakerPhone(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<InAppNotificationView>(R.id.notificationView).onDestroy()
        AuthManager.sendAuthEvent(AuthManager.AuthEvent.IDLE)
    }

    override fun onStart() {
        super.onStart()
        // True while the activity is visible. onStop pushes false, so subscribers always see the
        // latest visibility.
        SessionStateHolder.readySubject.onNext(true)
    }

    override fun onStop() {
        super.onStop()
        SessionStateHolder.readySubject.onNext(false)
    }
}
