package app.chat;

/**
 * Runnable that asks FragmentNavigator to reset its stack each time it runs.
 */
public final class SessionResetRunnable implements Runnable {
    public static final SessionResetRunnable INSTANCE = new SessionResetRunnable();

    public SessionResetRunnable() {
    }

    @Override
    public final void run() {
        FragmentNavigator.INSTANCE.resetStack();
    }
}
