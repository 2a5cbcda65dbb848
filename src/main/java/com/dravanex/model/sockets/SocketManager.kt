/*
 * Keeps one socket.io client to serverUrl and turns its "msg" events into typed SocketResponse
 * objects on socketEventObservable. A combineLatest over network state, session and UI readiness
 * calls tryToConnectSocket on each change, and that call either connects or destroys. An auth
 * NO_SESSION event also destroys. The connecting flag is shared state: it is set before a connect
 * and cleared by the "connect" event or by destroy, and while it is true no new connect starts.
 */
package com.dravanex.model.sockets

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import app.chat.PreferencesStore
import app.chat.AuthManager
import app.chat.SessionStateHolder
import app.notifications.swipe.NetworkReceiver
import app.notifications.swipe.TestConfig
import com.google.gson.Gson
import com.dravanex.model.data.Session
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.net.URISyntaxException
import java.util.regex.Pattern
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject

/**
 * Suppresses the lint warnings for the subscribe() results that init discards.
 */
@SuppressLint("CheckResult")
class SocketManager(val serverUrl: String, sessionObservable: Observable<Session>) {
    /**
     * Starts false and is set to true by the "connect" event.
     */
    private val isConnectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private var socketClient: Socket? = null

    private val socketEventSubject: PublishSubject<SocketResponse> = PublishSubject.create()
    /**
     * hide() hands callers a read-only Observable; as a PublishSubject it delivers only events
     * sent after a caller subscribes.
     */
    val socketEventObservable: Observable<SocketResponse> = socketEventSubject.hide()
    private var connecting: Boolean = false

    init {
        // combineLatest waits until all three sources have emitted, then calls tryToConnectSocket
        // with the latest trio on any change. skip(1) drops the first session value.
        Observable.combineLatest(
                NetworkReceiver.observeNetworkState(),
                sessionObservable.skip(1),
                SessionStateHolder.ready,
                Function3<NetworkReceiver.NetworkState, Session, Boolean, Unit> { networkState, session, haveUi ->
                    tryToConnectSocket(networkState, session, haveUi)
                }
        ).subscribe()

        // Losing the session tears the socket down, whatever the network or UI state.
        AuthManager.authEvents.filter {
            it == AuthManager.AuthEvent.NO_SESSION
        }.subscribe {
            destroy()
        }
    }

    private fun tryToConnectSocket(networkState: NetworkReceiver.NetworkState, session: Session, interactionReady: Boolean) {
        // Example: network CONNECTED, a session 2 minutes old, UI ready and no connect in flight
        // leads to a connect. The same inputs while connecting is true fail isSessionNotExpired
        // and fall to the else branch.
        if (networkState == NetworkReceiver.NetworkState.CONNECTED && isSessionNotExpired(session) && interactionReady) {
            connecting = true
            connectToSocket(session)
        } else if (!connecting || networkState != NetworkReceiver.NetworkState.CONNECTED || !interactionReady) {
            // A connect still in flight on a live network is left to finish.
            destroy()
        }
    }

    /**
     * Also returns false while connecting, so it guards against starting a second connect.
     * sessionStartTime is compared with currentTimeMillis, so it must be in epoch milliseconds.
     * For example, a start of 1_000_000 is usable while now < 1_300_000.
     */
    private fun isSessionNotExpired(session: Session): Boolean {
        // a session is usable for five minutes after it started
        return Session.EMPTY_SESSION != session
                && !TextUtils.isEmpty(session.sessionId)
                && System.currentTimeMillis() < (session.sessionStartTime + 300000)
                && !connecting
    }

    private fun connectToSocket(session: Session) {
        // The old client loses its listeners and is disconnected before it is replaced, so two
        // clients never both deliver "msg" events.
        if (socketClient != null) {
            socketClient!!.off()
            socketClient!!.disconnect()
        }

        try {
            // IO.socket throws URISyntaxException for a malformed serverUrl; the trace is printed
            // and nothing is rethrown.
            socketClient = IO.socket(serverUrl, createOptions(session))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        socketClient?.let {
            it.off()
            it.connect()
            // Clearing connecting here lets later network or session changes start or tear down
            // connections again.
            it.on("connect") {
                isConnectedSubject.onNext(true)
                connecting = false
            }
            it.on("msg", object : SocketCallback() {
                override fun call(result: String) {
                    if (TestConfig.testMode)
                        Log.d("Socket", result)
                    // JSONObject.get throws JSONException when "type" or "id" is missing. The id
                    // is stored before dispatch.
                    val type = JSONObject(result).get("type").toString()
                    PreferencesStore.lastNotificationId = JSONObject(result).get("id").toString()
                    // Branches use substring matching and the first match wins, so order matters.
                    // "PairingForbiddenStatusChanged" must come before "Pairing", and
                    // "PairingRequestCanceled" goes to SocketRequestCallResponse. Types that match
                    // no branch, such as "CallEnded", use SocketCallResponse.
                    when {
                        type.contains("PairingForbiddenStatusChanged") -> socketEventSubject.onNext(Gson().fromJson(result, SocketPairingStatusChangedResponse::class.java))
                        type.contains("Pairing") -> socketEventSubject.onNext(Gson().fromJson(result, SocketRequestCallResponse::class.java))
                        type.contains("TextMessageSent") -> socketEventSubject.onNext(Gson().fromJson(result, SocketMessageResponse::class.java))
                        type.contains("GiftSent") -> socketEventSubject.onNext(Gson().fromJson(result, SocketGiftSentResponse::class.java))
                        // FirstGiftReceived and FirstGiftGiven share one class; only fromMe tells
                        // them apart.
                        type.contains("FirstGiftReceived") -> socketEventSubject.onNext(Gson().fromJson(result, SocketFirstGiftReceivedResponse::class.java).also { it.data?.fromMe = false })
                        type.contains("FirstGiftGiven") -> socketEventSubject.onNext(Gson().fromJson(result, SocketFirstGiftReceivedResponse::class.java).also { it.data?.fromMe = true })
                        type.contains("CompanionBlockedYou") || type.contains("CompanionReportedYou") -> socketEventSubject.onNext(Gson().fromJson(result, SocketBlockReportResponse::class.java))
                        type.contains("ProfileScreenNameDeclined") || type.contains("ProfileAvatarDeclined") -> socketEventSubject.onNext(Gson().fromJson(result, SocketDeclineApprovedResponse::class.java))
                        type.contains("CallDisrupted") -> socketEventSubject.onNext(Gson().fromJson(result, SocketCallDisruptedResponse::class.java))
                        type.contains("WelcomeRewardAccrued") -> socketEventSubject.onNext(Gson().fromJson(result, SocketWelcomeRewardResponse::class.java))
                        type.contains("ProfileAvatarApproved") -> socketEventSubject.onNext(Gson().fromJson(result, SocketDeclineApprovedResponse::class.java))
                        // find() matches any alternative anywhere in type, the same as several
                        // contains() checks.
                        Pattern.compile("FriendshipRequested|FriendshipAccepted|FriendshipDeclined|FriendOnline").matcher(type).find() -> socketEventSubject.onNext(Gson().fromJson(result, SocketFriendshipResponse::class.java))
                        Pattern.compile("TalkMessage|TalkRead|TalkMessageEdited|TalkMessageDeleted").matcher(type).find() -> socketEventSubject.onNext(Gson().fromJson(result, SocketPrivateChatMessageResponse::class.java))
                        type.contains("DirectCall") -> socketEventSubject.onNext(Gson().fromJson(result, SocketDirectCallResponse::class.java))
                        else -> socketEventSubject.onNext(Gson().fromJson(result, SocketCallResponse::class.java))
                    }
                }
            })
        }
    }

    /**
     * Always resets connecting. The client is released and nulled whenever one exists.
     */
    private fun destroy() {
        connecting = false
        if (socketClient != null) {
            socketClient?.let {
                // off() runs before disconnect(), so no handler reacts to events raised while
                // shutting down.
                it.off()
                it.disconnect()
            }
            socketClient = null
        }
    }

    private fun isConnected(): Boolean {
        // Returns false when no client exists.
        return socketClient?.connected() ?: false
    }

    private fun createOptions(session: Session): IO.Options {
        val options = IO.Options()
        // Tries websocket first and falls back to polling. reconnection lets the client retry on
        // its own after drops.
        options.transports = arrayOf("websocket", "polling")
        options.path = "/interaction/v2"
        options.forceNew = false
        options.reconnection = true
        options.query = createQuery(session.sessionId)
        return options
    }

    private fun createQuery(refreshToken: String): String {
        // Receives session.sessionId, which is inserted unencoded. For example, "abc" gives
        // "key=abc&platform=dravanex&EIO=3".
        return "key=$refreshToken&platform=dravanex&EIO=3"
    }
}
