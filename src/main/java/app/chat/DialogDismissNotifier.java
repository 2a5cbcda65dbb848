package app.chat;

import android.content.DialogInterface;

/**
 * Dismiss listener that publishes every dismissed dialog on DialogManager.dismissSubject, the same
 * subject the other dismiss listeners use.
 */
public final class DialogDismissNotifier implements DialogInterface.OnDismissListener {
    public static final DialogDismissNotifier INSTANCE = new DialogDismissNotifier();

    public DialogDismissNotifier() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.dismissSubject.onNext(dialogInterface);
    }
}
