package app.chat;

import io.reactivex.functions.Action;

/**
 * Does nothing on completion. It only reads DialogManager.INSTANCE.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        DialogManager dialogManager = DialogManager.INSTANCE;
    }
}
