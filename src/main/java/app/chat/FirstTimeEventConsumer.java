package app.chat;

import io.reactivex.functions.Consumer;

import app.dialog.DeclinePhotoDialogFragment;

/**
 * Only the first emission, while needsProfileRefresh is false, enqueues the dialog. The string is
 * unused.
 */
public final class FirstTimeEventConsumer implements Consumer {
    public static final FirstTimeEventConsumer INSTANCE = new FirstTimeEventConsumer();

    public FirstTimeEventConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String str = (String) obj;
        if (!UserManager.needsProfileRefresh) {
            DialogManager.INSTANCE.enqueue(new DeclinePhotoDialogFragment());
            UserManager.needsProfileRefresh = true;
        }
    }
}
