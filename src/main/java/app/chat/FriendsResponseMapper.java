/*
 * Unwraps a page of friends. It records the page's next URL in UserManager.friendsNextUrl as a
 * side effect and emits only the friends list, so the paging state lives in UserManager rather
 * than in the stream.
 */
package app.chat;

import com.dravanex.model.server.responses.FriendsResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FriendsResponseMapper implements Function {
    public static final FriendsResponseMapper INSTANCE = new FriendsResponseMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        FriendsResponse friendsResponse = (FriendsResponse) obj;
        Intrinsics.checkNotNullParameter(friendsResponse, "response");
        UserManager.friendsNextUrl = friendsResponse.getNextUrl();
        return friendsResponse.getFriends();
    }
}
