/*
 * On an error from a request about one user, drops that user, by the id captured at construction,
 * from the messenger view model's lists.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

public final class MessengerUserErrorHandler implements Consumer {
    public final MessengerVM viewModel;
    public final String userId;

    public MessengerUserErrorHandler(MessengerVM messengerVM, String str) {
        this.viewModel = messengerVM;
        this.userId = str;
    }

    @Override
    public final void accept(Object obj) {
        MessengerVM viewModel = this.viewModel;
        String userId = this.userId;
        Throwable error = (Throwable) obj;
        viewModel.removeUserFromLists(userId);
    }
}
