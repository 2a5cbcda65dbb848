/*
 * Lists the private-chat event kinds, each mapped by @SerializedName to the camel-case string Gson
 * reads and writes. Message's formatting functions switch over these constants as exhaustive when
 * expressions, so adding a constant needs a branch in each.
 */
package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName

enum class PrivateChatMessageType {

	@SerializedName("chat")
	CHAT,

	@SerializedName("giftSent")
	GIFT_SENT,

	@SerializedName("giftReceived")
	GIFT_RECEIVED,

	@SerializedName("friendshipRequested")
	FRIENDSHIP_REQUESTED,

	@SerializedName("friendshipAccepted")
	FRIENDSHIP_ACCEPTED,

	@SerializedName("friendshipDeclined")
	FRIENDSHIP_DECLINED,

	@SerializedName("friendshipOffered")
	FRIENDSHIP_OFFERED,

	@SerializedName("callCanceled")
	CALL_CANCELED,

	@SerializedName("callMissed")
	CALL_MISSED,

	@SerializedName("callEnd")
	CALL_END,

	@SerializedName("callIncoming")
	CALL_INCOMING,

	@SerializedName("callOutgoing")
	CALL_OUTGOING,

	@SerializedName("callSubscriberBusy")
	CALL_SUBSCRIBER_BUSY,
}
