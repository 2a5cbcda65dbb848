package app.chat

import android.annotation.SuppressLint
import android.content.Context
import com.norvanix.fpwcsapi.session.Session
import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.DirectCallStatusBody
import com.dravanex.model.server.model.call.CallStatusBody
import com.dravanex.model.server.responses.DirectCallResponse
import com.dravanex.model.server.responses.ReportReasonListResponse
import com.dravanex.model.sockets.SocketCallResponse
import com.dravanex.model.sockets.SocketDirectCallResponse
import com.dravanex.model.sockets.SocketMessageResponse
import com.dravanex.model.sockets.SocketRequestCallResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
object CallManager: BaseManager () {

    /**
     * Behavior subjects replay the last value to new subscribers.
     */
    val callEventsSubject: BehaviorSubject<SocketCallResponse> =
        BehaviorSubject.create()
    /**
     * Publish subjects deliver only events emitted after subscription.
     */
    val requestCallEventsSubject: PublishSubject<SocketRequestCallResponse> =
        PublishSubject.create()
    val requestDeclinedSubject: PublishSubject<Boolean> =
        PublishSubject.create()
    val videoSessionSubject: PublishSubject<Session> =
        PublishSubject.create()
    val messageEventsSubject: PublishSubject<SocketMessageResponse> =
        PublishSubject.create()
    val sendGiftSubject: PublishSubject<Int> =
        PublishSubject.create()
    val receiveGiftSubject: PublishSubject<Int> =
        PublishSubject.create()
    val reportListSubject: BehaviorSubject<ArrayList<ReportReasonListResponse.Reason>> =
        BehaviorSubject.create()

    /**
     * hide() keeps callers from casting back to the subject and emitting.
     */
    fun getVideoSessionEvents(): Observable<Session> {
        return videoSessionSubject.hide()
    }

    fun getMessageEvents(): Observable<SocketMessageResponse> {
        return messageEventsSubject.hide()
    }

    fun getCallEvents(): Observable<SocketCallResponse> {
        return callEventsSubject.hide()
    }

    fun getSendGiftEvents(): Observable<Int> {
        return sendGiftSubject.hide()
    }

    fun getReportListEvents(): Observable<ArrayList<ReportReasonListResponse.Reason>> {
        return reportListSubject.hide()
    }

    fun getReceiveGiftEvents(): Observable<Int> {
        return receiveGiftSubject.hide()
    }

    fun getRequestCallEvents(): Observable<SocketRequestCallResponse> {
        return requestCallEventsSubject.hide()
    }

    fun getRequestDeclined(): Observable<Boolean> {
        return requestDeclinedSubject.hide()
    }

    /**
     * Empty until a call id is assigned.
     */
    var lastCallId: String = ""

    val directCallEventsSubject: PublishSubject<SocketDirectCallResponse> =
        PublishSubject.create()

    fun getDirectCallEvents(): Observable<SocketDirectCallResponse> {
        return directCallEventsSubject.hide()
    }

    var videoSession: Session? = null

    /**
     * Failures go to the empty consumer, so callers get no error signal.
     */
    fun setCallStatus(callId: String?, status: CallStatus, callback: (() -> Unit)?) {
        requestManager.requestWithToken(
            requestManager.getService()
                .postCallStatus(
                    callId,
                    CallStatusBody(status.text)
                )
        ).subscribe(RequestCallListenerConsumer(callback), Functions.emptyConsumer())
    }

    /**
     * Unlike setCallStatus, this returns the result and any error to the caller.
     */
    fun updateDirectCallStatus(callId: String, status: CallStatus): Single<DirectCallResponse> {
        return requestManager.requestWithToken(
            requestManager.getService()
                .postDirectCallStatus(
                    callId,
                    DirectCallStatusBody(status.text)
                )
        )
    }

    override fun attach(context: Context) {
        // Sets requestManager before the socket subscriptions below use it.
        super.attach(context)
        // Each filter gets its own subscription, and none are disposed. Calling attach again
        // handles every event twice.
        requestManager.socketEvents()
            .filter(RequestCallResponseFilter)
            .subscribe(SocketResponseRelay)
        requestManager.socketEvents()
            .filter(CallResponseFilter)
            .subscribe(CallBalanceConsumer)
        requestManager.socketEvents()
            .filter(MessageResponsePredicate)
            .subscribe(SocketMessageConsumer)
        requestManager.socketEvents()
            .filter(GiftSentResponseFilter)
            .subscribe(GiftSentConsumer)
        requestManager.socketEvents()
            .filter(BlockReportResponseFilter)
            .subscribe(BlockReportHandler)
        requestManager.socketEvents()
            .filter(CallDisruptedResponseFilter)
            .subscribe(DisruptedCallHandler)
        requestManager.socketEvents()
            .filter(DirectCallResponsePredicate)
            .subscribe(DirectCallResponseForwarder)
    }

    /**
     * text is the value sent in status request bodies.
     */
    enum class CallStatus(val text: String) {
        @SerializedName("accepted") ACCEPTED("accepted"),
        /**
         * Gson parses both "declined" and "rejected" as DECLINED.
         */
        @SerializedName(alternate = ["rejected"], value = "declined") DECLINED("declined"),
        @SerializedName("canceled") CANCELED("canceled"),
        @SerializedName("offer") OFFER("offer"),
        @SerializedName("active") ACTIVE("active"),
        @SerializedName("completed") COMPLETED("completed"),
        @SerializedName("submitted") SUBMITTED("submitted"),
        @SerializedName("suggested") SUGGESTED("suggested")
    }
}
