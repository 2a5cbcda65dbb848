/*
 * Decides what the splash screen waits on before handing off, with a two-second delay on either
 * path. If the stored logout flag is set, a single true goes to SplashViewHandler. Otherwise the
 * first value of authSubject that NonAuthEventFilter lets through triggers a subscription to
 * authEvents that feeds SplashStateHandler. Only these delayed subscriptions are bound to the view
 * model's lifetime.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import app.chat.PreferencesStore
import app.chat.AuthManager
import app.chat.NonAuthEventFilter
import app.chat.SessionAuthConsumer
import app.ui.handlers.LayoutChangeAnimator
import app.ui.handlers.SplashStateHandler
import app.ui.handlers.SplashViewHandler
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SplashVM(application: Application) : BaseVM(application) {
    @JvmField val layoutListener: View.OnLayoutChangeListener = LayoutChangeAnimator.instance
    /**
     * Null until set by the owner; nothing here reads it.
     */
    @JvmField var viewFactory: (() -> View)? = null

    init {

        if (PreferencesStore.logout) {
            Observable.just(true)
                    .delay(2, TimeUnit.SECONDS)
                    .let { bindUntilClear(it) }
                    .subscribe(SplashViewHandler(this))
        } else {
            // take(1) means only the first auth value is checked; if the filter rejects it, the
            // inner subscription never starts.
            AuthManager.authSubject.take(1)
                    .filter(NonAuthEventFilter.INSTANCE)
                    .subscribe(SessionAuthConsumer {
                        // Set up inside the consumer's callback, so auth events are only followed
                        // after the first auth value passes the filter; errors from the outer
                        // stream go to an empty consumer.
                        AuthManager.authEvents
                                .delay(2, TimeUnit.SECONDS)
                                .let { bindUntilClear(it) }
                                .subscribe(SplashStateHandler(this))
                    }, Functions.emptyConsumer())
        }
    }
}
