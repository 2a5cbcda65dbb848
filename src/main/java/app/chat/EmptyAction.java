/*
 * Shared no-op action, used where a subscribe call needs a completion handler.
 */
package app.chat;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
