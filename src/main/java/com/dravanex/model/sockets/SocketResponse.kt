/*
 * Base type for every socket event. Gson fills its common fields from the incoming JSON, and
 * subclasses add a typed data field. SocketManager picks the subclass by substring matching on the
 * raw type string, and type then holds the exact value. Gson sets these read-only fields through
 * reflection, so the initializers are only defaults that the JSON overwrites.
 */
package com.dravanex.model.sockets

import com.google.gson.annotations.SerializedName

abstract class SocketResponse {
    val id: String = ""

    /**
     * Gson maps the wire string to a constant through the SerializedName values. For a string not
     * listed here, Gson's enum handling yields null, not the default.
     */
    val type: SocketType = SocketType.CALL_CREATED

    /**
     * The private setter means only deserialization writes this field.
     */
    var occurredOn: Long = 0
        private set

    /**
     * Each SerializedName value is the exact type string on the wire. Adding a server event needs
     * a constant here and a matching branch in SocketManager's dispatch.
     */
    enum class SocketType {
        @SerializedName("PairingSuggestionCreated")
        PAIRING_SUGGESTION_CREATED,

        @SerializedName("PairingRequestCanceled")
        PAIRING_REQUEST_CANCELED,

        @SerializedName("PairingRequestDeclined")
        PAIRING_REQUEST_DECLINED,

        @SerializedName("RequestExpired")
        REQUEST_EXPIRED,

        @SerializedName("CallCreated")
        CALL_CREATED,

        @SerializedName("CompanionStreamPublished")
        COMPANION_STREAM_PUBLISHED,

        @SerializedName("CallHasBegun")
        CALL_HAS_BEGUN,

        @SerializedName("CallTimeExtended")
        CALL_TIME_EXTENDED,

        @SerializedName("LackOfFundsDetected")
        LACK_OF_FUNDS_DETECTED,

        @SerializedName("CallEnded")
        CALL_ENDED,

        @SerializedName("GiftSent")
        GIFT_SENT,

        @SerializedName("FirstGiftReceived")
        FIRST_GIFT_RECEIVED,

        @SerializedName("FirstGiftGiven")
        FIRST_GIFT_GIVEN,

        @SerializedName("CompanionAgreedToPay")
        COMPANION_AGREED_TO_PAY,

        @SerializedName("ProfileAvatarDeclined")
        PROFILE_AVATAR_DECLINE,

        @SerializedName("ProfileAvatarApproved")
        PROFILE_AVATAR_APPROVED,

        @SerializedName("ProfileScreenNameDeclined")
        PROFILE_SCREEN_NAME_DECLINED,

        @SerializedName("PairingForbiddenStatusChanged")
        PAIRING_FORBIDDEN_STATUS_CHANGED,

        @SerializedName("CallDisrupted")
        CALL_DISRUPTED,

        @SerializedName("WelcomeRewardAccrued")
        WELCOME_REWARD_ACCRUED,

        @SerializedName("FriendshipRequested")
        FRIENDSHIP_REQUESTED,

        @SerializedName("FriendshipAccepted")
        FRIENDSHIP_ACCEPTED,

        @SerializedName("FriendshipDeclined")
        FRIENDSHIP_DECLINED,

        @SerializedName("FriendOnline")
        FRIEND_ONLINE,

        @SerializedName("TalkMessage")
        TALK_MESSAGE,

        @SerializedName("TalkRead")
        TALK_READ,

        @SerializedName("TalkMessageEdited")
        TALK_MESSAGE_EDITED,

        @SerializedName("TalkMessageDeleted")
        TALK_MESSAGE_DELETED,

        @SerializedName("DirectCallCreated")
        DIRECT_CALL_CREATED,

        @SerializedName("DirectCallCanceled")
        DIRECT_CALL_CANCELED
    }
}
