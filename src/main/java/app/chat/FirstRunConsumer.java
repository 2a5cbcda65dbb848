/*
 * Enqueues a DeclineScreenNameDialogFragment on the first emission, then sets
 * UserManager.needsPhotoRefresh so that later emissions skip the dialog while that flag stays
 * true.
 */
package app.chat;

import io.reactivex.functions.Consumer;

import app.dialog.DeclineScreenNameDialogFragment;

public final class FirstRunConsumer implements Consumer {
    public static final FirstRunConsumer INSTANCE = new FirstRunConsumer();

    @Override
    public final void accept(Object obj) {
        if (!UserManager.needsPhotoRefresh) {
            DialogManager.INSTANCE.enqueue(new DeclineScreenNameDialogFragment());
            UserManager.needsPhotoRefresh = true;
        }
    }
}
