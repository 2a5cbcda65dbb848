/*
 * Reacts to friendship socket events during a call, but only when the event's friend id matches
 * the current call partner. An accepted request shows a toast and sets the status to ACCEPTED. A
 * declined request shows a toast naming the partner, hides the friend button, resets the status
 * through setFriendshipStatus, and returns early. An incoming request shows a toast, hides the
 * button and moves the status to REQUESTED. Every other event type falls through with the preset
 * NONE status. The stored friendshipStatus field and updateFriendUi are how the result reaches the
 * screen.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.dravanex.R;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.sockets.SocketFriendshipResponse;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CallFriendshipConsumer implements Consumer<SocketFriendshipResponse> {

    public final CallVM callVM;

    public CallFriendshipConsumer(CallVM callVM) {
        this.callVM = callVM;
    }

    @Override
    public void accept(SocketFriendshipResponse res) {
        // Events about anyone other than the current partner are ignored; with no partner profile,
        // the friend id is compared against null.
        if (Intrinsics.areEqual(res.getData().getFriendId(),
                                callVM.getPartnerProfile() == null ? null : callVM.getPartnerProfile().getId())) {
            // NONE is the fallback for any event type not matched below, so such events reset the
            // status and refresh the UI.
            FriendshipStatusType nextStatus = FriendshipStatusType.NONE;
            // isResult decides whether nextStatus is written and the friend UI refreshed after the
            // switch.
            boolean isResult = true;
            switch (res.getType()) {
                case FRIENDSHIP_ACCEPTED:
                    isResult = true;
                    Toast.makeText(callVM.app,
                            callVM.app.getString(R.string.call_screen_friend_request_accepted),
                            Toast.LENGTH_LONG).show();
                    nextStatus = FriendshipStatusType.ACCEPTED;
                    break;
                case FRIENDSHIP_DECLINED:
                    isResult = true;
                    String text = callVM.app.getString(R.string.call_screen_friend_request_cancel_decline);
                    Intrinsics.checkNotNullExpressionValue(text, "app.getString(R.string.call_screen_friend_request_cancel_decline)");
                    // With no partner profile the argument is null, and String.format then renders
                    // the text "null" in place of the name.
                    Object[] objArr = {callVM.getPartnerProfile() == null ? null : callVM.getPartnerProfile().getScreenName()};
                    String format2 = String.format(text, Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                    Toast.makeText(callVM.app, format2, Toast.LENGTH_LONG).show();
                    callVM.hideFriendButton();
                    // Assigns the field and passes the same value to the setter in one expression.
                    // The return skips the shared update below, so updateFriendUi is not called on
                    // this path.
                    callVM.setFriendshipStatus(callVM.friendshipStatus = FriendshipStatusType.NONE);
                    return;

                case FRIENDSHIP_REQUESTED:
                    String text2 = callVM.app.getString(R.string.call_screen_friend_request_received);
                    Intrinsics.checkNotNullExpressionValue(text2, "app.getString(R.string.call_screen_friend_request_received)");
                    Object[] objArr2 = {callVM.getPartnerProfile() == null ? null : callVM.getPartnerProfile().getScreenName()};
                    String format3 = String.format(text2, Arrays.copyOf(objArr2, objArr2.length));
                    Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
                    Toast.makeText(callVM.app, format3, Toast.LENGTH_LONG).show();
                    callVM.hideFriendButton();
                    nextStatus = FriendshipStatusType.REQUESTED;
                    // an already accepted friendship is not downgraded
                    if (callVM.friendshipStatus == FriendshipStatusType.ACCEPTED) isResult = false;
                    break;
            }
            // Skipped only for a request that arrives while already ACCEPTED.
            if (isResult) {
                callVM.friendshipStatus = nextStatus;
                callVM.updateFriendUi();
            }
        }
    }
}
