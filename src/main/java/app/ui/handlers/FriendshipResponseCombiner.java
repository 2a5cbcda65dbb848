/*
 * Stateless BiFunction, shared through INSTANCE, that joins a Friendship and a BaseResponse into
 * Unit and keeps neither value. A caller therefore learns only that both inputs arrived.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.responses.BaseResponse;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FriendshipResponseCombiner implements BiFunction {
	public static final FriendshipResponseCombiner INSTANCE = new FriendshipResponseCombiner();

	@Override
	public final Object apply(Object obj, Object obj2) {
		Friendship friendship = (Friendship) obj;
		BaseResponse baseResponse = (BaseResponse) obj2;
		Intrinsics.checkNotNullParameter(friendship, "$noName_0");
		Intrinsics.checkNotNullParameter(baseResponse, "$noName_1");
		return Unit.INSTANCE;
	}
}
