/*
 * Hub for call-related events. attach splits the ApiClient socket stream by response type among
 * seven handlers, and those handlers fill the subjects here, which screens read through hidden
 * observables. Status changes go to the server as the lowercase text of CallStatus. attach must
 * run before any request method, because it sets requestManager through BaseManager.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Context
import com.norvanix.fpwcsapi.session.Session
import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.DirectCallStatusBody
import com.dravanex.model.server.model.call.CallStatusBody
import com.dravanex.model.server.model.call.RequestCall
import com.dravanex.model.server.model.call.RequestCallBody
import com.dravanex.model.server.responses.DirectCallResponse
import com.dravanex.model.server.responses.ReportReasonListResponse
import com.dravanex.model.sockets.SocketCallResponse
import com.dravanex.model.sockets.SocketDirectCallResponse
import com.dravanex.model.sockets.SocketMessageResponse
import com.dravanex.model.sockets.SocketRequestCallResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
object CallManager: BaseManager () {

    /**
     * This is a BehaviorSubject, so a screen that subscribes late still gets the last call
     * response, including its balance.
     */
    val callEventsSubject: BehaviorSubject<SocketCallResponse> =
        BehaviorSubject.create()
    /**
     * PublishSubjects like this one reach only the observers that are subscribed at the time of
     * onNext, and earlier events are not replayed.
     */
    val requestCallEventsSubject: PublishSubject<SocketRequestCallResponse> =
        PublishSubject.create()
    val requestDeclinedSubject: PublishSubject<Boolean> =
        PublishSubject.create()
    val videoSessionSubject: PublishSubject<Session> =
        PublishSubject.create()
    val messageSubject: PublishSubject<SocketMessageResponse> =
        PublishSubject.create()
    @JvmField val sendGiftSubject: PublishSubject<Int> =
        PublishSubject.create()
    val receiveGiftSubject: PublishSubject<Int> =
        PublishSubject.create()
    /**
     * Holds the last report reason list for any later subscriber.
     */
    val reportListSubject: BehaviorSubject<ArrayList<ReportReasonListResponse.Reason>> =
        BehaviorSubject.create()

    /**
     * hide() keeps callers from casting back to the subject and pushing events themselves.
     */
    val videoSessionObservable: Observable<Session> get() = videoSessionSubject.hide()

    val messageEvents: Observable<SocketMessageResponse> get() = messageSubject.hide()

    /**
     * Unlike the getters around it, this is built once, and the same instance is returned on every
     * read.
     */
    @JvmField val callEvents: Observable<SocketCallResponse> = callEventsSubject.hide()

    val sendGiftEvents: Observable<Int> get() = sendGiftSubject.hide()

    val reportListEvents: Observable<ArrayList<ReportReasonListResponse.Reason>> get() = reportListSubject.hide()

    val receiveGiftEvents: Observable<Int> get() = receiveGiftSubject.hide()

    val requestCallEvents: Observable<SocketRequestCallResponse> get() = requestCallEventsSubject.hide()

    val requestDeclined: Observable<Boolean> get() = requestDeclinedSubject.hide()

    @JvmField var lastCallId: String = ""

    val directCallEventsSubject: PublishSubject<SocketDirectCallResponse> =
        PublishSubject.create()

    val directCallEvents: Observable<SocketDirectCallResponse> get() = directCallEventsSubject.hide()

    @JvmField var videoSession: Session? = null

    @JvmStatic
    fun setCallStatus(callId: String?, status: CallStatus, callback: (() -> Unit)?) {
        requestManager.requestWithToken(
            requestManager.service
                .postCallStatus(
                    callId,
                    CallStatusBody(status.text)
                )
        ).subscribe(RequestCallListenerConsumer(callback), Functions.emptyConsumer())
    }

    @JvmStatic
    fun updateCallStatus(callId: String, status: CallStatus): Single<DirectCallResponse> {
        return requestManager.requestWithToken(
            requestManager.service
                .postDirectCallStatus(
                    callId,
                    DirectCallStatusBody(status.text)
                )
        )
    }

    /**
     * Asks the server for a random partner; the answer carries the pairing request's id.
     */
    fun requestCallSearch(body: RequestCallBody): Single<RequestCall> =
        requestManager.requestWithToken(requestManager.service.requestCallSearch(body))

    /**
     * The start of a search: emits once, on the main thread, for the camera screen to go on.
     */
    fun startCall(): Single<Boolean> = Single.just(true).observeOn(AndroidSchedulers.mainThread())

    override fun attach(context: Context) {
        // super.attach sets requestManager, so it must come before the subscriptions below.
        super.attach(context)
        // Each filter picks one kind of socket response. Calling attach again would add a second
        // subscriber for each filter, and every matching event would then be handled twice.
        requestManager.socketEvents()
            .filter(RequestCallResponseFilter.INSTANCE)
            .subscribe(SocketResponseRelay)
        // CallBalanceConsumer casts to SocketCallResponse, so this filter must pass only call
        // responses.
        requestManager.socketEvents()
            .filter(CallResponseFilter.INSTANCE)
            .subscribe(CallBalanceConsumer)
        requestManager.socketEvents()
            .filter(MessageResponsePredicate.INSTANCE)
            .subscribe(SocketMessageConsumer)
        requestManager.socketEvents()
            .filter(GiftSentResponseFilter.INSTANCE)
            .subscribe(GiftSentConsumer)
        requestManager.socketEvents()
            .filter(BlockReportResponseFilter.INSTANCE)
            .subscribe(BlockReportHandler)
        requestManager.socketEvents()
            .filter(CallDisruptedResponseFilter.INSTANCE)
            .subscribe(DisruptedCallHandler)
        requestManager.socketEvents()
            .filter(DirectCallResponsePredicate.INSTANCE)
            .subscribe(DirectCallResponseForwarder)
    }

    /**
     * text is what the request bodies carry, and the SerializedName values match it for Gson.
     */
    enum class CallStatus(val text: String) {
        @SerializedName("accepted") ACCEPTED("accepted"),
        /**
         * When Gson reads JSON, both declined and rejected map to DECLINED, and it is always
         * written as declined.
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
