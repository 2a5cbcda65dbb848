/*
 * Builds a RecyclerView as the whole view and binds it to one NotificationAdapter that lives as
 * long as the fragment instance. onStart subscribes to InAppNotifications.notifications on the
 * main thread, and onStop disposes that subscription, so items arrive only while the fragment is
 * started. Each new item is put ahead of the adapter's current items. The fragment is also the
 * adapter's call listener. Accepting sets the call ACCEPTED through CallManager only when both
 * permissions are granted. Declining sets it DECLINED with no check.
 */
package app.ui.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.AppState
import app.chat.CallManager
import app.chat.FragmentNavigator
import app.chat.InAppNotifications
import app.ui.adapter.NotificationAdapter
import app.util.view.insets.applyTopPadding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

/**
 * Lists the in-app notifications posted while it is shown, newest first. A tap opens the sender's
 * profile.
 */
class NotificationsFragment : Fragment(), NotificationAdapter.DirectCallListener {
    /**
     * A tap on an item whose user is null does nothing.
     */
    private val adapter = NotificationAdapter({ item -> item.user?.let { FragmentNavigator.showProfile(it) } }, this)
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
            it.applyTopPadding()
        }

    override fun onStart() {
        super.onStart()
        // Each start makes a new subscription. The adapter field keeps the earlier items, so
        // notifications from earlier started periods stay listed.
        subscription = InAppNotifications.notifications
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.initItems2(listOf(it) + adapter.items) }
    }

    override fun onStop() {
        super.onStop()
        // The disposed subscription stays in the field until the next onStart overwrites it.
        subscription?.dispose()
    }

    // As on the in-app notification, a call is accepted only with microphone and camera permission.
    override fun onCallStarted(callId: String) {
        if (AppState.rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) &&
            AppState.rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            CallManager.setCallStatus(callId, CallManager.CallStatus.ACCEPTED, null)
        }
    }

    override fun onCallDeclined(callId: String) {
        CallManager.setCallStatus(callId, CallManager.CallStatus.DECLINED, null)
    }
}
