/*
 * Builds the process-wide client: an OkHttpClient whose shared header interceptor feeds a Retrofit
 * wrapper for the ImageUploader service, plus a SessionManager and a SocketManager bound to this
 * instance. SessionCallback and updateServerTime both write into headerInterceptor.headers, so
 * every later request carries the authorization and app-key headers they set. Properties
 * initialize in declaration order, so headerInterceptor must come before the builder that adds it,
 * and sessionManager must come before socketManager, which reads its sessionObservable.
 */
package app.network

import android.content.Context
import app.chat.SessionManager
import app.headers.HeaderInterceptor
import app.headers.HeaderName
import app.network2.ImageUploader
import app.notifications.swipe.DeviceInfo
import app.notifications.swipe.TestConfig
import com.dravanex.R
import com.dravanex.model.server.model.BlockReportBody
import com.dravanex.model.server.model.call.CallBlockReportBody
import com.dravanex.model.server.responses.AuthResponse
import com.dravanex.model.server.responses.BaseResponse
import com.dravanex.model.sockets.SocketManager
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ApiClient(@JvmField val context: Context) {

    val headerInterceptor = HeaderInterceptor(DeviceInfo.defaultHeaders(context))
    @JvmField
    val retrofit = app.network2.ApiClient(
        context.getString(R.string.server_url) + "/api/v2/",
        OkHttpClient.Builder().run {
            // Bodies are logged only while TestConfig.testMode is true. This interceptor is added
            // after headerInterceptor, so it sees each request as that interceptor passes it on.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level =
                if (TestConfig.testMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            addInterceptor(headerInterceptor)
            addInterceptor(loggingInterceptor)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            build()
            build()
        }
    )
    @JvmField
    val service: ImageUploader = retrofit.retrofit.create(ImageUploader::class.java)

    @JvmField
    val sessionManager = SessionManager(SessionCallback(this), context)

    val socketManager = SocketManager(context.getString(R.string.server_url), sessionManager.sessionObservable)

    companion object {
        @Volatile
        var instance: ApiClient? = null

        // Double-checked locking on a @Volatile field creates at most one instance. The context
        // from the first call is kept, and later contexts are ignored.
        fun getInstance(context: Context): ApiClient = instance ?: synchronized(this) { instance ?: ApiClient(context).also { instance = it } }
    }

    /**
     * doOnSuccess hands each AuthResponse to SessionSaver before downstream subscribers receive
     * it.
     */
    fun authTransformer(single: Single<Response<AuthResponse>>): Single<AuthResponse> =
        single.compose(DefaultSessionTransformer(this) as SingleTransformer<Response<AuthResponse>, AuthResponse>)
            .doOnSuccess(SessionSaver(this))

    @JvmField
    var serverTimeOffset = 0L

    fun updateServerTime(serverTime: Long, resetOffset: Boolean) {
        if (resetOffset) serverTimeOffset = serverTime
        // Gives the seconds between the device's UTC clock and serverTime (in seconds), truncated
        // toward zero. For example, a device time of 1,000,050,000 ms and a serverTime of
        // 1,000,000 s give 50, so the header becomes the DeviceInfo.md5 result for "50" plus
        // packageName, followed by "32". If the server is ahead, the value is negative and
        // toHexString yields 16 hex digits.
        val millisOffset = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis - serverTime * 1000) / 1000
        headerInterceptor.headers[HeaderName.APP_KEY.value] = DeviceInfo.md5("$millisOffset${context.packageName}") + java.lang.Long.toHexString(millisOffset)
    }

    fun socketEvents(): Observable<SocketResponse> = socketManager.socketEventObservable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun <T : BaseResponse> requestWithToken(single: Single<Response<T>>): Single<T> =
        single.compose(SessionBoundTransformer(this) as SingleTransformer<Response<T>, T>)

    fun reportUser(userId: String, type: String): Single<BaseResponse> =
        requestWithToken(service.reportUser(BlockReportBody(userId = userId, type = type)))

    fun reportCall(sessionId: String, type: String, reasonId: Int?): Single<BaseResponse> =
        requestWithToken(service.reportCall(sessionId, CallBlockReportBody(type = type, reasonId = reasonId)))
}
