/*
 * Shared stateless consumer that pushes the balance from a call socket response into the user
 * manager.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;

import app.chat.UserManager;

import io.reactivex.functions.Consumer;

public final class CallBalanceConsumer implements Consumer<SocketCallResponse> {

    public static final CallBalanceConsumer INSTANCE = new CallBalanceConsumer();

    @Override
    public void accept(SocketCallResponse res) {
        // A response without data updates the balance to 0 rather than leaving the old value in
        // place.
        UserManager.getInstance().updateBalance(res.getData() != null ?
                res.getData().getBalance() : 0);
    }
}
