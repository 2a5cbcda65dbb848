/*
 * Models one private-chat entry from the server and turns it into display text, icons and colors.
 * The constructor fields are fixed, while delivered, sentError and lastReadId are mutable state
 * set after construction; isUnread reads lastReadId. The companion functions hold no state: each
 * switches on type and reads resources through the Context it is given. getFormattedText and
 * getChatFormattedText build the main line of text, using different resources for a few types.
 * getChatFormattedDescription builds a secondary line that is empty for every type except five
 * call types.
 */
package com.dravanex.model.server.model

import android.content.Context
import android.graphics.drawable.Drawable

import com.dravanex.R
import com.dravanex.model.server.model.profile.Profile

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Message(
    val id: String?,
    val authorId: String,
    val type: PrivateChatMessageType,
    val text: String,
    val giftId: Int,
    val isEdited: Boolean,
    val postedAt: Long,
    val callDuration: Long
) : BaseData() {

    /**
     * Both flags start false and nothing in this class changes them, so callers set them.
     */
    var delivered: Boolean = false
    var sentError: Boolean = false
    /**
     * Starts as "0" and may be set to null; isUnread treats null the same as "0".
     */
    var lastReadId: String? = "0"

    /**
     * Ids are compared as Strings, in lexicographic order. With lastReadId "5" and id "7", "5" <
     * "7", so the message counts as unread. A null id is compared as the text "null".
     */
    val isUnread: Boolean
        get() {
            val lastReadId = lastReadId ?: "0"
            return lastReadId < id.toString()
        }

    companion object {
        /**
         * Only CALL_MISSED gets the warning color; every other type is white. The when is an
         * expression over the enum, so it must stay exhaustive, and a new constant will not
         * compile until it is listed here.
         */
        fun getTintColor(context: Context, message: Message): Int =
            when (message.type) {
                PrivateChatMessageType.CHAT,
                PrivateChatMessageType.GIFT_SENT,
                PrivateChatMessageType.GIFT_RECEIVED,
                PrivateChatMessageType.FRIENDSHIP_REQUESTED,
                PrivateChatMessageType.FRIENDSHIP_ACCEPTED,
                PrivateChatMessageType.FRIENDSHIP_DECLINED,
                PrivateChatMessageType.FRIENDSHIP_OFFERED,
                PrivateChatMessageType.CALL_CANCELED,
                PrivateChatMessageType.CALL_END,
                PrivateChatMessageType.CALL_INCOMING,
                PrivateChatMessageType.CALL_OUTGOING,
                PrivateChatMessageType.CALL_SUBSCRIBER_BUSY -> {
                    context.getColor(R.color.colorWhite)
                }

                PrivateChatMessageType.CALL_MISSED -> {
                    context.getColor(R.color.colorWarning)
                }
            }

        /**
         * Returns null for chat, gift and friendship types, so callers must handle a missing icon.
         * Canceled, missed and busy calls share the missed icon, and the other call types share
         * the end icon.
         */
        fun getDrawableIcon(context: Context, message: Message): Drawable? =
            when (message.type) {
                PrivateChatMessageType.CHAT,
                PrivateChatMessageType.GIFT_SENT,
                PrivateChatMessageType.GIFT_RECEIVED,
                PrivateChatMessageType.FRIENDSHIP_REQUESTED,
                PrivateChatMessageType.FRIENDSHIP_ACCEPTED,
                PrivateChatMessageType.FRIENDSHIP_DECLINED,
                PrivateChatMessageType.FRIENDSHIP_OFFERED -> {
                    null
                }

                PrivateChatMessageType.CALL_CANCELED,
                PrivateChatMessageType.CALL_MISSED,
                PrivateChatMessageType.CALL_SUBSCRIBER_BUSY -> {
                    context.getDrawable(R.drawable.ic_call_missed)
                }

                PrivateChatMessageType.CALL_END,
                PrivateChatMessageType.CALL_INCOMING,
                PrivateChatMessageType.CALL_OUTGOING -> {
                    context.getDrawable(R.drawable.ic_call_end)
                }
            }

        /**
         * Joins two lookups. The first yields text for chat, gift and friendship types and "" for
         * calls, and the second does the reverse. For each type only one half is non-empty, so the
         * sum equals that half. For example, CALL_MISSED gives "" plus the missed-video string.
         */
        fun getFormattedText(context: Context, message: Message, user: Profile?): String {
            return when (message.type) {
                PrivateChatMessageType.CHAT -> message.text
                PrivateChatMessageType.GIFT_SENT -> context.getString(R.string.messenger_list_gift_send)
                PrivateChatMessageType.GIFT_RECEIVED -> context.getString(R.string.messenger_list_gift_received)
                PrivateChatMessageType.FRIENDSHIP_REQUESTED -> context.getString(R.string.messenger_list_friendship_requested)
                PrivateChatMessageType.FRIENDSHIP_ACCEPTED -> context.getString(R.string.messenger_list_friendship_added)
                PrivateChatMessageType.FRIENDSHIP_DECLINED -> context.getString(R.string.messenger_list_friendship_declined)
                PrivateChatMessageType.FRIENDSHIP_OFFERED -> context.getString(R.string.messenger_list_friendship_offered)

                PrivateChatMessageType.CALL_CANCELED,
                PrivateChatMessageType.CALL_MISSED,
                PrivateChatMessageType.CALL_SUBSCRIBER_BUSY,
                PrivateChatMessageType.CALL_END,
                PrivateChatMessageType.CALL_INCOMING,
                PrivateChatMessageType.CALL_OUTGOING -> {
                    ""
                }

            } + when (message.type) {
                PrivateChatMessageType.CHAT -> ""
                PrivateChatMessageType.GIFT_SENT,
                PrivateChatMessageType.GIFT_RECEIVED,
                PrivateChatMessageType.FRIENDSHIP_REQUESTED,
                PrivateChatMessageType.FRIENDSHIP_ACCEPTED,
                PrivateChatMessageType.FRIENDSHIP_DECLINED,
                PrivateChatMessageType.FRIENDSHIP_OFFERED-> ""

                // A null user passes null as the format argument in place of a screen name.
                PrivateChatMessageType.CALL_CANCELED -> String.format(context.getString(R.string.messenger_list_call_cancelled), user?.screenName)
                PrivateChatMessageType.CALL_MISSED -> context.getString(R.string.messenger_list_call_missed_video)
                // callDuration goes in as the raw Long, with no conversion to seconds or minutes
                // text.
                PrivateChatMessageType.CALL_END -> String.format(context.getString(R.string.messenger_list_call_end), message.callDuration)
                PrivateChatMessageType.CALL_INCOMING -> context.getString(R.string.messenger_list_call_incoming)
                PrivateChatMessageType.CALL_OUTGOING -> context.getString(R.string.messenger_list_call_outgoing)
                PrivateChatMessageType.CALL_SUBSCRIBER_BUSY -> context.getString(R.string.messenger_list_call_subscriber_busy)
            }
        }

        /**
         * Maps each type to one string, with the same resources as getFormattedText except for two
         * types: FRIENDSHIP_OFFERED uses chat_private_add_you_to_friend_list_from_me and
         * CALL_MISSED uses messenger_list_call_missed. user defaults to null, and only
         * CALL_CANCELED reads it.
         */
        fun getChatFormattedText(context: Context, message: Message, user: Profile? = null): String {
            return when (message.type) {
                PrivateChatMessageType.CHAT -> message.text
                PrivateChatMessageType.GIFT_SENT -> context.getString(R.string.messenger_list_gift_send)
                PrivateChatMessageType.GIFT_RECEIVED -> context.getString(R.string.messenger_list_gift_received)
                PrivateChatMessageType.FRIENDSHIP_REQUESTED -> context.getString(R.string.messenger_list_friendship_requested)
                PrivateChatMessageType.FRIENDSHIP_ACCEPTED -> context.getString(R.string.messenger_list_friendship_added)
                PrivateChatMessageType.FRIENDSHIP_DECLINED -> context.getString(R.string.messenger_list_friendship_declined)
                PrivateChatMessageType.FRIENDSHIP_OFFERED -> context.getString(R.string.chat_private_add_you_to_friend_list_from_me)

                PrivateChatMessageType.CALL_CANCELED -> String.format(context.getString(R.string.messenger_list_call_cancelled), user?.screenName)
                PrivateChatMessageType.CALL_MISSED -> context.getString(R.string.messenger_list_call_missed)
                PrivateChatMessageType.CALL_END -> String.format(context.getString(R.string.messenger_list_call_end), message.callDuration)
                PrivateChatMessageType.CALL_INCOMING -> context.getString(R.string.messenger_list_call_incoming)
                PrivateChatMessageType.CALL_OUTGOING -> context.getString(R.string.messenger_list_call_outgoing)
                PrivateChatMessageType.CALL_SUBSCRIBER_BUSY -> context.getString(R.string.messenger_list_call_subscriber_busy)
            }
        }

        /**
         * Yields a secondary line. It is empty for non-call types and CALL_END, a call-back hint
         * for canceled, missed and busy calls, and a duration for incoming and outgoing calls.
         */
        fun getChatFormattedDescription(context: Context, message: Message): String {
            return when (message.type) {
                PrivateChatMessageType.CHAT,
                PrivateChatMessageType.GIFT_SENT,
                PrivateChatMessageType.GIFT_RECEIVED,
                PrivateChatMessageType.FRIENDSHIP_REQUESTED,
                PrivateChatMessageType.FRIENDSHIP_ACCEPTED,
                PrivateChatMessageType.FRIENDSHIP_DECLINED,
                PrivateChatMessageType.FRIENDSHIP_OFFERED,
                PrivateChatMessageType.CALL_END -> ""

                PrivateChatMessageType.CALL_CANCELED,
                PrivateChatMessageType.CALL_MISSED,
                PrivateChatMessageType.CALL_SUBSCRIBER_BUSY -> context.getString(R.string.messenger_list_call_touch_to_call_back)

                // Calls shorter than a minute are shown in seconds, longer ones as mm:ss
                PrivateChatMessageType.CALL_INCOMING -> {
                    // callDuration is read as seconds here and scaled to milliseconds for Date and
                    // the millisecond arithmetic below.
                    val durationMillis = message.callDuration * 1000L

                    // The range covers 0 to 59 seconds. 75 s goes to the else branch and shows
                    // "01:15", with minutes counted in total rather than wrapping at an hour.
                    // Negative values also land there.
                    if (durationMillis in 0L..59000L) {
                        // Formatting Date(durationMillis) with "ss" takes the seconds field of
                        // that instant, so 7 s shows as "07" inside the
                        // messenger_list_call_seconds string.
                        context.getString(R.string.messenger_list_call_seconds,
                            SimpleDateFormat("ss", Locale.getDefault()).format(
                                Date(durationMillis)
                            )
                        )
                    } else {
                        String.format(Locale.getDefault(), "%02d:%02d",
                            durationMillis / 60000L, durationMillis / 1000L % 60L
                        )
                    }
                }


                // Uses the same duration formatting as CALL_INCOMING, kept as a separate copy, so
                // a change to one branch must be made in the other too.
                PrivateChatMessageType.CALL_OUTGOING -> {
                    val durationMillis = message.callDuration * 1000L

                    if (durationMillis in  0L..59000L) {
                        context.getString(R.string.messenger_list_call_seconds,
                            SimpleDateFormat("ss", Locale.getDefault()).format(
                                Date(durationMillis)
                            )
                        )
                    } else {
                        String.format(Locale.getDefault(), "%02d:%02d",
                            durationMillis / 60000L, durationMillis / 1000L % 60L
                        )
                    }
                }
            }
        }
    }
}
