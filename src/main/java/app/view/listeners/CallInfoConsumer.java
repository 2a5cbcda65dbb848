/*
 * Opens the call screen through FragmentNavigator.showCall for the call info carried by a socket
 * call response, passing true as the second argument.
 */
package app.view.listeners;

import com.dravanex.model.server.model.call.CallInfo;
import com.dravanex.model.sockets.SocketCallResponse;

import io.reactivex.functions.Consumer;

import app.chat.FragmentNavigator;

public final class CallInfoConsumer implements Consumer {
    public static final CallInfoConsumer instance = new CallInfoConsumer();

    @Override
    public final void accept(Object obj) {
        CallInfo data = ((SocketCallResponse) obj).getData();
        // A response with no call data is dropped without any effect.
        if (data != null) {
            FragmentNavigator.INSTANCE.showCall(data, true);
        }
    }
}
