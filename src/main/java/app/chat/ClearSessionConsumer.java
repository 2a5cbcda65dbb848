/*
 * Takes a Boolean stream and sets ChatRepository.nextMessagesHistoryRequestUrl to an empty string
 * when the value is true; a false value leaves it as it was.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ClearSessionConsumer implements Consumer {
	public static final ClearSessionConsumer instance = new ClearSessionConsumer();

	@Override
	public final void accept(Object obj) {
		Boolean bool = (Boolean) obj;
		InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
		// A null emission throws here, before the branch is reached.
		Intrinsics.checkNotNullExpressionValue(bool, "data");
		if (bool.booleanValue()) {
			ChatRepository chatRepository = ChatRepository.INSTANCE;
			ChatRepository.nextMessagesHistoryRequestUrl = "";
		}
	}
}
