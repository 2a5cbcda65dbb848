/*
 * Applies a successful friend request to the call screen: a long toast confirms the invite, the
 * add-friend control is hidden, the requested flag is raised and the friendship status is updated.
 */
package app.ui.handlers;

import android.app.Application;
import android.widget.Toast;

import com.dravanex.R;
import com.dravanex.model.server.model.Friendship;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class CallFriendRequestHandler implements Consumer {
    public final CallVM viewModel;

    public CallFriendRequestHandler(CallVM callVM) {
        this.viewModel = callVM;
    }

    @Override
    public final void accept(Object obj) {
        CallVM viewModel = this.viewModel;
        Friendship friendship = (Friendship) obj;
        Application application = viewModel.app;
        Toast.makeText(application, application.getString(R.string.call_screen_friend_request_invite), Toast.LENGTH_LONG).show();
        viewModel.isAddFriendVisible.set(false);
        viewModel.isFriendRequested.set(true);
        // The stored status comes from the Friendship the server returned, not a fixed value.
        viewModel.setFriendshipStatus(friendship.getStatus());
    }
}
