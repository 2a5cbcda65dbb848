/*
 * Consumer for a Friendship emission that drops the value and runs the stored no-argument
 * callback. The cast comes first, so an element of another type fails before the callback runs.
 */
package app.chat;

import com.dravanex.model.server.model.Friendship;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class FriendshipCallbackConsumer implements Consumer {
	public final Function0 listener;

	public FriendshipCallbackConsumer(Function0 callback) {
		this.listener = callback;
	}

	@Override
	public final void accept(Object obj) {
		Function0 callback = this.listener;
		Friendship friendship = (Friendship) obj;
		Intrinsics.checkNotNullParameter(callback, "$listener");
		callback.invoke();
	}
}
