/*
 * Completion action that runs an optional no-argument function. When none was given, completion
 * does nothing.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Action;

public final class OptionalActionRunner implements Action {
    public final Function0 action;

    public OptionalActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
