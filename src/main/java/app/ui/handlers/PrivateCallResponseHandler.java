/*
 * Whatever the direct call response holds, its arrival resets the fragment navigator's stack,
 * matching what PrivateCallErrorHandler does on failure.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.DirectCallResponse;
import com.dravanex.viewmodel.PrivateCallVM;

import app.chat.FragmentNavigator;
import io.reactivex.functions.Consumer;

public final class PrivateCallResponseHandler implements Consumer {
    public final PrivateCallVM viewModel;

    public PrivateCallResponseHandler(PrivateCallVM privateCallVM) {
        this.viewModel = privateCallVM;
    }

    @Override
    public final void accept(Object obj) {
        DirectCallResponse response = (DirectCallResponse) obj;
        FragmentNavigator.INSTANCE.resetStack();
    }
}
