/*
 * Resets the fragment stack when a pairing-request-canceled response arrives on the socket. All
 * other response types pass with no effect.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketRequestCallResponse;
import com.dravanex.model.sockets.SocketResponse;
import com.dravanex.viewmodel.SearchVM;

import app.chat.FragmentNavigator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPairingCanceledConsumer implements Consumer {
    public final SearchVM viewModel;

    public SearchPairingCanceledConsumer(SearchVM searchVM) {
        this.viewModel = searchVM;
    }

    @Override
    public final void accept(Object obj) {
        SearchVM this$0 = this.viewModel;
        SocketRequestCallResponse it = (SocketRequestCallResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view model is checked for null but not otherwise used here.
        if (it.getType() == SocketResponse.SocketType.PAIRING_REQUEST_CANCELED) {
            FragmentNavigator.INSTANCE.resetStack();
        }
    }
}
