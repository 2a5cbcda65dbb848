/*
 * Any error from a private call request resets the fragment navigator's stack, the same step
 * PrivateCallResponseHandler takes on success.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.PrivateCallVM;

import app.chat.FragmentNavigator;
import io.reactivex.functions.Consumer;

public final class PrivateCallErrorHandler implements Consumer {
    public final PrivateCallVM viewModel;

    public PrivateCallErrorHandler(PrivateCallVM privateCallVM) {
        this.viewModel = privateCallVM;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        FragmentNavigator.INSTANCE.resetStack();
    }
}
