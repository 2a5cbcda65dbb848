/*
 * After an accept request succeeds, reports ACCEPTED to the dialog's status callback, with false
 * and the dialog's reportable flag as the other two arguments, then closes the dialog.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatFriendMenuDialogVM;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function3;

public final class FriendMenuAcceptHandler implements Consumer {
    public final ChatFriendMenuDialogVM viewModel;

    public FriendMenuAcceptHandler(ChatFriendMenuDialogVM chatFriendMenuDialogVM) {
        this.viewModel = chatFriendMenuDialogVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatFriendMenuDialogVM viewModel = this.viewModel;
        Friendship friendship = (Friendship) obj;
        Function3 callback = viewModel.onStatusChanged;
        // With no callback set, nothing is reported, but the dialog is still dismissed.
        if (callback != null) {
            callback.invoke(FriendshipStatusType.ACCEPTED, Boolean.FALSE, viewModel.isReportable);
        }
        viewModel.dismiss();
    }
}
