/*
 * Declares the backend's HTTP API for Retrofit, which builds the implementation. Each method's
 * annotation gives the verb and the path, and @Path, @Query, @Body, @Part and @Url fill in the
 * request. Every call returns a Single of Response, so nothing is sent until the Single is
 * subscribed. An HTTP error status arrives as a Response whose isSuccessful is false, while
 * transport and conversion failures reach onError. The routes cover authentication, the user's
 * profile, friends, talks, blocks, call search, direct calls, call sessions, coins and
 * notifications.
 */
package app.network2

import com.dravanex.model.server.model.BlockReportBody
import com.dravanex.model.server.model.DirectCallBody
import com.dravanex.model.server.model.DirectCallStatusBody
import com.dravanex.model.server.model.Friendship
import com.dravanex.model.server.model.InitData
import com.dravanex.model.server.model.Location
import com.dravanex.model.server.model.MuteBody
import com.dravanex.model.server.model.NotNewFriendBody
import com.dravanex.model.server.model.RemoveReason
import com.dravanex.model.server.model.RemoveReasonList
import com.dravanex.model.server.model.auth.RegistrationBody
import com.dravanex.model.server.model.call.AgreeToPayBody
import com.dravanex.model.server.model.call.CallBlockReportBody
import com.dravanex.model.server.model.call.CallStatusBody
import com.dravanex.model.server.model.call.GiftBody
import com.dravanex.model.server.model.call.MessageBody
import com.dravanex.model.server.model.call.RequestCall
import com.dravanex.model.server.model.call.RequestCallBody
import com.dravanex.model.server.model.chat.SendGiftBody
import com.dravanex.model.server.model.chat.SendMessageBody
import com.dravanex.model.server.model.chat.SetAsReadBody
import com.dravanex.model.server.model.payment.PurchaseBody
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.model.server.model.profile.ProfileUpdateBody
import com.dravanex.model.server.responses.AuthResponse
import com.dravanex.model.server.responses.BaseResponse
import com.dravanex.model.server.responses.BlockListResponse
import com.dravanex.model.server.responses.CallMessageResponse
import com.dravanex.model.server.responses.ChatMessageResponse
import com.dravanex.model.server.responses.CoinResponse
import com.dravanex.model.server.responses.DirectCallResponse
import com.dravanex.model.server.responses.FriendResponse
import com.dravanex.model.server.responses.FriendsResponse
import com.dravanex.model.server.responses.GiftResponse
import com.dravanex.model.server.responses.MessageListResponse
import com.dravanex.model.server.responses.NotificationResponse
import com.dravanex.model.server.responses.PhotoUploadResponse
import com.dravanex.model.server.responses.PolicyTermsResponse
import com.dravanex.model.server.responses.PrivateChatMessagesHistoryListResponse
import com.dravanex.model.server.responses.ReportReasonListResponse
import com.dravanex.model.server.responses.SendGiftResponse
import com.dravanex.model.server.responses.SetAsReadResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's REST calls, relative to server_url + "/api/v2/". A @Url argument is a path the
 * server handed out (nextUrl) or an absolute URL, passed on as it is.
 */
interface ImageUploader {

    @POST("auth/register")
    fun register(@Body body: RegistrationBody): Single<Response<AuthResponse>>

    /**
     * deviceId goes in the query string, not a body: auth/device?deviceId=abc.
     */
    @POST("auth/device")
    fun authenticateDevice(@Query("deviceId") deviceId: String): Single<Response<AuthResponse>>

    /**
     * Uses the same query-string form as authenticateDevice, on the refresh route.
     */
    @POST("auth/refresh")
    fun requestRefreshSession(@Query("deviceId") deviceId: String): Single<Response<AuthResponse>>

    @GET("init")
    fun requestInit(): Single<Response<InitData>>

    /**
     * sync and profile both answer with a Profile.
     */
    @GET("sync")
    fun requestSync(): Single<Response<Profile>>

    @GET("profile")
    fun getProfile(): Single<Response<Profile>>

    /**
     * Sends a PATCH with the update body; the reply is the resulting Profile, not a BaseResponse.
     */
    @PATCH("profile")
    fun updateProfile(@Body body: ProfileUpdateBody): Single<Response<Profile>>

    @PUT("profile/location")
    fun updateLocation(@Body body: Location): Single<Response<BaseResponse>>

    @Multipart
    @POST("profile/photo")
    fun uploadPhoto(@Part image: MultipartBody.Part): Single<Response<PhotoUploadResponse>>

    @DELETE("profile/photo")
    fun deletePhoto(): Single<Response<BaseResponse>>

    @HTTP(method = "DELETE", path = "profile", hasBody = true)
    fun removePartner(@Body reason: RemoveReason): Single<Response<BaseResponse>>

    @GET("remove-reasons")
    fun getRemoveReasons(): Single<Response<RemoveReasonList>>

    @GET
    fun requestFriends(@Url url: String): Single<Response<FriendsResponse>>

    @GET("friends/{userId}")
    fun fetchFriendship(@Path("userId") userId: String): Single<Response<Friendship>>

    /**
     * Shares its route with requestFriendship below; the two differ only in the NotNewFriendBody
     * sent and the response type read.
     */
    @POST("friends/{userId}")
    fun sendFriendRequest(@Path("userId") userId: String, @Body body: NotNewFriendBody): Single<Response<FriendResponse>>

    // The same route as sendFriendRequest, read as the friendship it answers: requests it, or accepts the other's request.
    @POST("friends/{userId}")
    fun requestFriendship(@Path("userId") userId: String): Single<Response<Friendship>>

    @POST("friends/{userId}/accept")
    fun acceptFriend(@Path("userId") userId: String): Single<Response<Friendship>>

    @POST("friends/{userId}/decline")
    fun declineFriend(@Path("userId") userId: String): Single<Response<Friendship>>

    /**
     * A DELETE on the same route that sendFriendRequest and requestFriendship POST to.
     */
    @DELETE("friends/{userId}")
    fun cancelFriendRequest(@Path("userId") userId: String): Single<Response<Friendship>>

    @GET
    fun getMessengerList(@Url url: String): Single<Response<MessageListResponse>>

    @GET
    fun getMessagesHistory(@Url url: String): Single<Response<PrivateChatMessagesHistoryListResponse>>

    /**
     * The two sendMessage overloads are told apart by body type: a SendMessageBody picks this
     * talks route, and a MessageBody picks the call-session route below.
     */
    @POST("talks/{companionId}/messages")
    fun sendMessage(@Path("companionId") companionId: String, @Body body: SendMessageBody): Single<Response<ChatMessageResponse>>

    @PUT("talks/{userId}/read")
    fun setAsRead(@Path("userId") userId: String, @Body body: SetAsReadBody): Single<Response<SetAsReadResponse>>

    @PUT("talks/{userId}/mute")
    fun setMute(@Path("userId") userId: String, @Body body: MuteBody): Single<Response<BaseResponse>>

    @DELETE("talks/{userId}")
    fun deleteDialog(@Path("userId") userId: String): Single<Response<BaseResponse>>

    @POST("talks/{companionId}/gifts")
    fun sendGiftFromChat(@Path("companionId") companionId: String, @Body body: SendGiftBody): Single<Response<SendGiftResponse>>

    @POST("blocks")
    fun reportUser(@Body body: BlockReportBody): Single<Response<BaseResponse>>

    @GET("blocks")
    fun requestBlockList(): Single<Response<BlockListResponse>>

    /**
     * Answers with a BlockListResponse, the same type that requestBlockList reads.
     */
    @DELETE("blocks/{blockedId}")
    fun requestDeleteBlock(@Path("blockedId") blockedId: String): Single<Response<BlockListResponse>>

    /**
     * Starts a search; postCallStatus returns the same RequestCall type.
     */
    @POST("pairing-requests")
    fun requestCallSearch(@Body body: RequestCallBody): Single<Response<RequestCall>>

    @PUT("calls/{callId}/status")
    fun postCallStatus(@Path("callId") callId: String?, @Body body: CallStatusBody): Single<Response<RequestCall>>

    @POST("direct-calls")
    fun directCall(@Body body: DirectCallBody): Single<Response<DirectCallResponse>>

    @PUT("direct-calls/{callId}/status")
    fun postDirectCallStatus(@Path("callId") callId: String, @Body body: DirectCallStatusBody): Single<Response<DirectCallResponse>>

    @GET("call-sessions/{callSessionId}")
    fun callSession(@Path("callSessionId") callSessionId: String): Single<Response<ReportReasonListResponse>>

    /**
     * The MessageBody overload of sendMessage posts into a call session instead of a talk.
     */
    @POST("call-sessions/{sessionId}/messages")
    fun sendMessage(@Path("sessionId") sessionId: String, @Body body: MessageBody): Single<Response<CallMessageResponse>>

    @POST("call-sessions/{sessionId}/gifts")
    fun sendGift(@Path("sessionId") sessionId: String, @Body body: GiftBody): Single<Response<GiftResponse>>

    @POST("call-sessions/{sessionId}/reports")
    fun reportCall(@Path("sessionId") sessionId: String, @Body body: CallBlockReportBody): Single<Response<BaseResponse>>

    @POST("call-sessions/{sessionId}/agreement")
    fun agreeToPay(@Path("sessionId") sessionId: String, @Body body: AgreeToPayBody): Single<Response<BaseResponse>>

    @DELETE("call-sessions/{sessionId}")
    fun closeSession(@Path("sessionId") sessionId: String, @Query("type") type: String, @Query("reasonId") reasonId: Int?): Single<Response<BaseResponse>>

    @GET("coins")
    fun requestCoins(): Single<Response<CoinResponse>>

    /**
     * Replies with a CoinResponse, as requestCoins does.
     */
    @POST("coins/purchases")
    fun purchase(@Body body: PurchaseBody): Single<Response<CoinResponse>>

    @GET("notifications")
    fun getNotification(@Query("lastId") id: String): Single<Response<NotificationResponse>>

    @GET
    fun requestPolicyTerms(@Url url: String): Single<Response<PolicyTermsResponse>>
}
