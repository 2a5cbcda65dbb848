package app.chat;

import android.content.DialogInterface;

/**
 * Dismiss listener that forwards each dismissed dialog to DialogManager.dismissSubject, so
 * subscribers learn which dialog closed.
 */
public final class DialogDismissEmitter implements DialogInterface.OnDismissListener {
    public static final DialogDismissEmitter INSTANCE = new DialogDismissEmitter();

    public DialogDismissEmitter() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.dismissSubject.onNext(dialogInterface);
    }
}
