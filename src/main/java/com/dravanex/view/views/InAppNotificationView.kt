/*
 * A RecyclerView that shows one in-app notification at a time as a banner at the top of the
 * window. Items wait in pendingItems. showNextNotification takes the head of that queue,
 * showNotification puts it into the adapter as a one-item list and starts an expiry timer, and
 * hideNotification empties the list and sets the view GONE. The adapter's tap action and the
 * swipe-to-dismiss callback share one lambda, which advances the queue before it handles chat
 * items. Stream subscriptions made in init stay in disposables until onDestroy clears them, and
 * call accept or decline buttons go through CallActionListener.
 */
package com.dravanex.view.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.AppState
import app.chat.CallManager
import app.chat.ChatRepository
import app.chat.FragmentNavigator
import app.chat.InAppNotifications
import app.notifications.swipe.AttachInsetsRequester
import app.notifications.swipe.SlideItemAnimator
import app.notifications.swipe.SwipeDismissCallback
import app.ui.adapter.NotificationAdapter
import app.view.listeners.CallResponseConsumer
import app.view.listeners.CompletionAction
import app.view.listeners.DirectCallConsumer
import app.view.listeners.ErrorRetryConsumer
import app.view.listeners.ExpireNotificationFunction
import app.view.listeners.HideNotificationConsumer
import app.view.listeners.InAppTouchListener
import app.view.listeners.NotificationReceiver
import app.view.listeners.NotificationVisibilityConsumer
import app.view.listeners.PanelVisibilityConsumer
import app.view.listeners.RetryAfterErrorConsumer
import com.dravanex.R
import com.dravanex.model.data.NotificationItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "ClickableViewAccessibility")
class InAppNotificationView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Holds every stream subscription made in init, so onDestroy can drop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * FIFO queue of notifications waiting to be shown; showNextNotification polls its head, so
     * items appear in insertion order.
     */
    @JvmField val pendingItems: Queue<NotificationItem> = LinkedList()
    /**
     * Expiry timer of the notification currently shown; showNextNotification and onDestroy dispose
     * it.
     */
    private var dismissTimer: Disposable? = null
    /**
     * Declared before adapter because the adapter initializer reads it, and Kotlin runs property
     * initializers in declaration order; placed below, the adapter would get it before it is
     * assigned.
     */
    private val callListener = CallActionListener(context, this)
    private val adapter: NotificationAdapter = NotificationAdapter(getOnNotificationAction(), callListener)
    /**
     * Starts with MotionEvent.ACTION_UP, so any subscriber receives that value at once until
     * another one is pushed.
     */
    @JvmField val actionSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(MotionEvent.ACTION_UP)
    /**
     * When this turns true, the callback registered in init calls showNextNotification; while it
     * is false, showNextNotification only drops the timer.
     */
    @JvmField val isVisibleFlag = ObservableBoolean(true)
    @JvmField val isTouchEnabled = ObservableBoolean(true)

    init {
        val rect = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
        setOnApplyWindowInsetsListener(WindowInsetsListener(rect, this))
        // When the view is not yet attached, an attach-state listener is added instead of
        // requesting insets now.
        if (isAttachedToWindow) {
            requestApplyInsets()
        } else {
            addOnAttachStateChangeListener(AttachInsetsRequester())
        }
        layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {}
        overScrollMode = OVER_SCROLL_NEVER
        setHasFixedSize(true)
        setAdapter(adapter)
        itemAnimator = SlideItemAnimator()
        setOnTouchListener(InAppTouchListener(this))
        disposables.add(InAppNotifications.hideNotification.subscribe (HideNotificationConsumer(this)))
        // Swipe-to-dismiss uses the same action lambda as the adapter, so a swipe also advances to
        // the next queued item.
        val itemTouchHelper = ItemTouchHelper(SwipeDismissCallback(getOnNotificationAction()))
        itemTouchHelper.attachToRecyclerView(this)
        // Each stream hands its values to a listener object that receives this view, and results
        // are delivered on the main thread.
        disposables.add(InAppNotifications.notifications
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe( NotificationReceiver(this) ))

        disposables.add(InAppNotifications.canShowNotification
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe( NotificationVisibilityConsumer(this) ))

        disposables.add(InAppNotifications.canShowFirstGiftNotification
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe( PanelVisibilityConsumer(this) ))
        // The callback fires on every set, and the check keeps a change to false from advancing
        // the queue.
        isVisibleFlag.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (isVisibleFlag.get()) showNextNotification()
            }
        })
    }

    /**
     * Replaces the adapter contents with just this item, raises elevation to 10 and arms the
     * expiry timer; showNextNotification disposes any earlier timer before it calls here.
     */
    fun showNotification(item: NotificationItem) {
        elevation = 10f
        visibility = VISIBLE
        adapter.initItems2(mutableListOf(item))
        // Direct calls stay for 60 seconds and all other types for 6; after the delay the item
        // goes through ExpireNotificationFunction, and completion reaches CompletionAction.
        dismissTimer = Observable.just(item)
                .delay(if (item.type == NotificationItem.NotificationType.DIRECT_CALL) 60L else 6L, TimeUnit.SECONDS)
                .flatMapCompletable(ExpireNotificationFunction(this) as io.reactivex.functions.Function<NotificationItem, io.reactivex.Completable>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CompletionAction(this))
    }

    fun hideNotification() {
        // Only the first adapter item is checked; an empty adapter yields null and skips the
        // decline.
        val item = if (adapter.items.isNotEmpty()) adapter.items[DEFAULT_INDEX] else null
        if (item != null && item.type == NotificationItem.NotificationType.DIRECT_CALL) {
            // Hiding a visible direct call reports it as DECLINED, using the call id from
            // additionalData or an empty string; both success and error are ignored.
            CallManager.updateCallStatus(item.additionalData?.getString("callIdKey") ?: "", CallManager.CallStatus.DECLINED)
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        }
        // Clearing to an empty list and notifying the whole set removes the banner row before the
        // view is hidden.
        adapter.initItems2(mutableListOf<NotificationItem>())
        adapter.notifyDataSetChanged()
        visibility = GONE
    }

    /**
     * Drops the elevation and cancels the current timer first. Then, only while isVisibleFlag is
     * true, it shows the queue head, or it hides the view when the queue is empty. Example: with A
     * and B queued, three calls show A, then B, then hide.
     */
    fun showNextNotification() {
        elevation = 0f
        dismissTimer?.dispose()
        if (isVisibleFlag.get()) {
            if (pendingItems.isNotEmpty()) {
                val item = pendingItems.poll()
                if (item != null) {
                    showNotification(item)
                }
            } else {
                hideNotification()
            }
        }
    }

    /**
     * Stops the expiry timer and the subscriptions when the activity goes away.
     */
    fun onDestroy() {
        dismissTimer?.dispose()
        // clear() disposes the subscriptions but leaves the container usable for later adds,
        // unlike dispose().
        disposables.clear()
    }

    /**
     * Returns the lambda shared by the adapter and the swipe callback. It always advances the
     * queue first. Then, for CHAT items only, it marks the chat read up to lastReadIdKey when that
     * id is non-empty and opens the user's profile when a user is set.
     */
    private fun getOnNotificationAction(): (NotificationItem?) -> Unit {
        return { item ->
            showNextNotification()
            if ( item?.notificationAction == NotificationItem.NotificationAction.CHAT ) {
                val lastReadId: String = item?.additionalData?.getString( "lastReadIdKey" ) ?: ""
                if (lastReadId.isNotEmpty()) {
                    ChatRepository.setAsRead(item.user?.id ?: "", lastReadId)
                }
                item.user?.let { FragmentNavigator.showProfile(it) }
            }
        }
    }

    class WindowInsetsListener(private val rect: Rect, private val view: InAppNotificationView) : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            // Only the top system window inset is used, and it becomes the banner's top margin.
            val statusBarHeight = insets.systemWindowInsetTop

            // The notification row layout is inflated and measured without limits only to learn
            // its natural height, which becomes this view's fixed height.
            val contentView = View.inflate(view.context, R.layout.inapp_notification, null)
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val contentHeight = contentView.measuredHeight
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
            params.topMargin = statusBarHeight
            view.layoutParams = params
            // The insets are returned unconsumed, so other views still receive them.
            return insets
        }
    }

    /**
     * Handles accept and decline of a direct call from the notification row and reports the choice
     * through CallManager.
     */
    class CallActionListener (private val context: Context,private val view: InAppNotificationView ) : NotificationAdapter.DirectCallListener {
        /**
         * Accepting requires both RECORD_AUDIO and CAMERA to be granted; if either is missing,
         * only a short toast is shown and no status is sent.
         */
        override fun onCallStarted(callId: String) {
            if (AppState.rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) &&
                    AppState.rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                CallManager.updateCallStatus(callId, CallManager.CallStatus.ACCEPTED).subscribe(CallResponseConsumer(view), RetryAfterErrorConsumer(view))
            } else {
                Toast.makeText(context, context.getString(R.string.call_no_permissions), Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCallDeclined(callId: String) {
            CallManager.updateCallStatus(callId, CallManager.CallStatus.DECLINED).subscribe(DirectCallConsumer(view), ErrorRetryConsumer(view))
        }
    }

    companion object {
        /**
         * Index of the single item the adapter shows.
         */
        const val DEFAULT_INDEX = 0
    }
}
