/*
 * After a friend offer succeeds, reports OFFERED to the dialog's status callback, together with
 * false and the dialog's reportable flag, then dismisses the dialog.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatFriendMenuDialogVM;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function3;

public final class FriendMenuOfferHandler implements Consumer {
    public final ChatFriendMenuDialogVM viewModel;

    public FriendMenuOfferHandler(ChatFriendMenuDialogVM chatFriendMenuDialogVM) {
        this.viewModel = chatFriendMenuDialogVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatFriendMenuDialogVM viewModel = this.viewModel;
        Friendship friendship = (Friendship) obj;
        Function3 callback = viewModel.onStatusChanged;
        // A null callback skips the report, but dismissal below always runs.
        if (callback != null) {
            callback.invoke(FriendshipStatusType.OFFERED, Boolean.FALSE, viewModel.isReportable);
        }
        viewModel.dismiss();
    }
}
