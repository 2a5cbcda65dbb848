/*
 * Routes each socket event by its type. Friendship, chat and gift events become in-app
 * notifications. First-gift events reload gifts and check them against the event's gift data. A
 * created direct call either opens call details or posts an incoming-call notification, and a
 * canceled call emits on the hide subject. Types not tested here are ignored. Each branch casts
 * the event to the subtype paired with its type, so a mismatched pair fails with
 * ClassCastException.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.dravanex.R;
import com.dravanex.model.data.NotificationItem;
import com.dravanex.model.server.model.PrivateChatMessageType;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.DirectCallResponse;
import com.dravanex.model.server.responses.GiftResponse;
import com.dravanex.model.sockets.SocketDirectCallResponse;
import com.dravanex.model.sockets.SocketFirstGiftReceivedResponse;
import com.dravanex.model.sockets.SocketFriendshipResponse;
import com.dravanex.model.sockets.SocketPrivateChatMessageResponse;
import com.dravanex.model.sockets.SocketResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class SocketEventHandler implements Consumer {
	public static final SocketEventHandler instance = new SocketEventHandler();

	@Override
	public final void accept(Object obj) {
		Profile profile;
		Integer color;
		SocketResponse socketResponse = (SocketResponse) obj;
		InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
		// Friendship events raise a notification only when the data is not muted and carries a
		// user. Both friendship branches return, so the later type checks are skipped.
		if (socketResponse.getType() == SocketResponse.SocketType.FRIENDSHIP_ACCEPTED) {
			SocketFriendshipResponse socketFriendshipResponse = (SocketFriendshipResponse) socketResponse;
			if (!socketFriendshipResponse.getData().isMuted() && (profile = socketFriendshipResponse.getData().getUser()) != null) {
				inAppNotifications.showFriendAcceptedNotification(profile);
				return;
			}
			return;
		}
		// If the message has no id, this empty fallback is passed as the message id.
		String str3 = "";
		if (socketResponse.getType() == SocketResponse.SocketType.FRIENDSHIP_REQUESTED) {
			SocketFriendshipResponse socketFriendshipResponse2 = (SocketFriendshipResponse) socketResponse;
			if (!socketFriendshipResponse2.getData().isMuted() && (profile = socketFriendshipResponse2.getData().getUser()) != null) {
				inAppNotifications.showFriendRequestNotification(profile);
				return;
			}
			return;
		}
		if (socketResponse.getType() == SocketResponse.SocketType.TALK_MESSAGE) {
			SocketPrivateChatMessageResponse socketPrivateChatMessageResponse = (SocketPrivateChatMessageResponse) socketResponse;
			if (!socketPrivateChatMessageResponse.getData().isMuted()) {
				// Only CHAT, GIFT_RECEIVED and GIFT_SENT messages raise a notification. Other
				// message types, and muted conversations, produce nothing.
				if (socketPrivateChatMessageResponse.getData().getMessage().getType() == PrivateChatMessageType.CHAT) {
					Profile user = socketPrivateChatMessageResponse.getData().getUser();
					String id = socketPrivateChatMessageResponse.getData().getMessage().getId();
					if (id != null) {
						str3 = id;
					}
					inAppNotifications.showMessageReceivedNotification(user, str3);
				} else if (socketPrivateChatMessageResponse.getData().getMessage().getType() == PrivateChatMessageType.GIFT_RECEIVED || socketPrivateChatMessageResponse.getData().getMessage().getType() == PrivateChatMessageType.GIFT_SENT) {
					Profile user2 = socketPrivateChatMessageResponse.getData().getUser();
					String id2 = socketPrivateChatMessageResponse.getData().getMessage().getId();
					if (id2 != null) {
						str3 = id2;
					}
					inAppNotifications.showGiftReceivedNotification(user2, str3);
				}
			}
		} else if (socketResponse.getType() == SocketResponse.SocketType.FIRST_GIFT_RECEIVED || socketResponse.getType() == SocketResponse.SocketType.FIRST_GIFT_GIVEN) {
			// A null gift payload skips the reload. Otherwise the loaded gifts go to a GiftMatcher
			// built from this event's data.
			GiftResponse data = ((SocketFirstGiftReceivedResponse) socketResponse).getData();
			if (data != null) {
				UserManager.INSTANCE.loadGifts().subscribe(new GiftMatcher(data));
			}
		} else if (socketResponse.getType() == SocketResponse.SocketType.DIRECT_CALL_CREATED) {
			DirectCallResponse data2 = ((SocketDirectCallResponse) socketResponse).getData();
			if (data2 != null) {
				ChatRepository chatRepository = ChatRepository.INSTANCE;
				// When nextMessagesHistoryRequestUrl equals the caller's user id, call details
				// open at once and no notification is posted.
				if (Intrinsics.areEqual(ChatRepository.nextMessagesHistoryRequestUrl, data2.getUser().getId())) {
					FragmentNavigator.INSTANCE.showCallDetails(true, data2.getUser(), data2.getCallId());
					return;
				}
				Profile user3 = data2.getUser();
				// The call id travels in the notification bundle under the callIdKey key.
				Bundle bundleWithString = new Bundle();
				bundleWithString.putString("callIdKey", data2.getCallId());
				NotificationItem.NotificationType notificationType = NotificationItem.NotificationType.DIRECT_CALL;
				String avatarUrl = user3.getAvatarUrl();
				String screenName = user3.getScreenName();
				// With no context on InAppNotifications, the text and color are null, yet the
				// notification is still posted.
				Context context = inAppNotifications.context;
				String string = context == null ? null : context.getString(R.string.inapp_incoming_call);
				Context context2 = inAppNotifications.context;
				if (context2 == null) {
					color = null;
				} else {
					color = ContextCompat.getColor(context2, R.color.colorWhiteTransparent);
				}
				NotificationItem notificationItem = new NotificationItem(notificationType, avatarUrl, screenName, string, color, null, true, null, false, true, null, bundleWithString);
				inAppNotifications.postNotification(notificationItem);
			}
		} else if (socketResponse.getType() == SocketResponse.SocketType.DIRECT_CALL_CANCELED) {
			// A canceled call only emits true on the static hideNotificationSubject and posts
			// nothing new.
			InAppNotifications.hideNotificationSubject.onNext(Boolean.TRUE);
		}
	}
}
