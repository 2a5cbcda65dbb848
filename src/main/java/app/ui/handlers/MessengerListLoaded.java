package app.ui.handlers;

import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Replaces the messenger user list with a freshly loaded one.
 */
public final class MessengerListLoaded implements Consumer {
    public final MessengerVM viewModel;

    public MessengerListLoaded(MessengerVM messengerVM) {
        this.viewModel = messengerVM;
    }

    @Override
    public final void accept(Object obj) {
        MessengerVM viewModel = this.viewModel;
        List list = (List) obj;
        // hasUsers follows the loaded list, while the next check reads the adapter's count after
        // initItems2.
        viewModel.needsFriendsRefresh = !list.isEmpty();
        viewModel.friendsAdapter.initItems2(list);
        viewModel.isFriendsEmpty.set(viewModel.friendsAdapter.getItemCount() == 0);
    }
}
