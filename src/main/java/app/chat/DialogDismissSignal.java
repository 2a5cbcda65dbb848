package app.chat;

import android.content.DialogInterface;

/**
 * On each dismissal, passes the closed dialog to DialogManager.dismissSubject, so subscribers see
 * it alongside the other listeners' dismissals.
 */
public final class DialogDismissSignal implements DialogInterface.OnDismissListener {
    public static final DialogDismissSignal INSTANCE = new DialogDismissSignal();

    public DialogDismissSignal() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.dismissSubject.onNext(dialogInterface);
    }
}
