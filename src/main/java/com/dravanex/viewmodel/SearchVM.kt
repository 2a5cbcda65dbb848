/*
 * View model for a search screen that starts a search as soon as it is built and reacts to call
 * events until it is cleared. Construction hides in-app notifications, starts a one-second ticker
 * and sends the search request built from the stored filter. It also subscribes to declined and
 * call-request events and loads location and gender filters. Each resume adds a pairing-cancel
 * subscription and a 30-second timeout, both dropped at the next pause. A pause also stops the
 * animation and returns to the main screen unless isSearching is set.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.dravanex.R
import com.dravanex.model.server.model.call.RequestCallBody
import app.chat.PreferencesStore
import app.chat.CallManager
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.InAppNotifications
import app.chat.UserManager
import app.dialog.SearchLeaveDialog
import app.ui.handlers.SearchDeclineConsumer
import app.ui.handlers.SearchLayoutChangeListener
import app.ui.handlers.LocationFiltersConsumer
import app.ui.handlers.SearchPairingCanceledConsumer
import app.ui.handlers.SearchSuggestionCreatedConsumer
import app.ui.handlers.SearchTickConsumer
import app.core.handler.SearchTimeoutConsumer
import app.ui.handlers.RequestIdUpdater
import app.ui.handlers.FilterGenderHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SearchVM(application: Application) : BaseVM(application) {
    /**
     * endEvent is the same ObservableInt object, so a write through either name is seen through
     * both.
     */
    @JvmField val clickEvent = ObservableInt()
    @JvmField val searchQuery = ObservableField<String>()
    @JvmField val progressVisible = ObservableInt()
    val animating = ObservableBoolean()
    /**
     * statusText is this same field under a second name.
     */
    @JvmField val errorMessage = ObservableField<String>()
    val titleText = ObservableField<String>()
    val zoomInAnimation: Animation = AnimationUtils.loadAnimation(app, R.anim.search_btn_zoom_in)
    val layoutListener: View.OnLayoutChangeListener = SearchLayoutChangeListener(this)
    /**
     * Starts empty; sendSearchRequest hands the current value, possibly still empty, to
     * SearchLeaveDialog.
     */
    @JvmField var currentRequestId = ""
    /**
     * Reads currentRequestId at each access, so it always reflects the latest assignment.
     */
    val findRequestId get() = currentRequestId
    val statusText = errorMessage
    val endEvent = clickEvent


    /**
     * When still false at a pause, onPause sends the user back to the main screen.
     */
    @JvmField var isSearching = false

    init {
        InAppNotifications.hideNotificationSubject.onNext(true)
        // First tick arrives after one second, then one per second, until the view model is
        // cleared.
        Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .let { bindUntilClear(it) }.subscribe(SearchTickConsumer(this))
        requestSearch()
        CallManager.requestDeclined.let { bindUntilClear(it) }.subscribe(SearchDeclineConsumer(this))
        CallManager.requestCallEvents
                .let { bindUntilClear(it) }.subscribe(SearchSuggestionCreatedConsumer(this))
        // These two loads are not bound to the view model's lifetime; their results go to
        // consumers that receive this view model.
        UserManager.loadLocations().subscribe(LocationFiltersConsumer(this))
        UserManager.loadGenders().subscribe(FilterGenderHandler(this))
    }


    /**
     * Despite the name, this shows the leave dialog rather than closing anything, by way of
     * sendSearchRequest.
     */
    fun onDismiss() = sendSearchRequest()

    fun sendSearchRequest() {

        // Enqueued through DialogManager rather than shown at once, so it waits behind any dialog
        // already queued.
        DialogManager.enqueue(SearchLeaveDialog.newInstance(currentRequestId))
    }

    fun requestSearch() {
        // The body takes location, gender and interests from the stored filter in that order, as
        // RequestCallBody's constructor expects.
        val searchFilter = PreferencesStore.searchFilter
        val body = RequestCallBody(
                searchFilter.location, searchFilter.gender, searchFilter.interests)

        // The Single is turned into an Observable so it can go through bindUntilClear; any error
        // goes to an empty consumer and is dropped.
        CallManager.requestCallSearch(body).toObservable()
                .let { bindUntilClear(it) }.subscribe(RequestIdUpdater(this), Functions.emptyConsumer())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        super.onPause()
        animating.set(false)
        // progressVisible stores a view id as a state marker, not a visibility flag.
        progressVisible.set(R.id.hide)
        if (!isSearching) {
            FragmentNavigator.showMain(null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        // Bound until pause, so each resume adds exactly one subscription and the one from the
        // previous resume is already gone.
        CallManager.requestCallEvents.let { bindUntilPause(it) }.subscribe(SearchPairingCanceledConsumer(this))
        animating.set(true)
        // The timer starts again on every resume, so a pause before 30 seconds cancels it; results
        // are delivered on the main thread for the consumer.
        Observable.timer(30L, TimeUnit.SECONDS)
                .let { bindUntilPause(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchTimeoutConsumer(this))
    }


}
