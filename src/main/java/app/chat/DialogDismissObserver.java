/*
 * Forwards each dismissed dialog to DialogManager.dismissSubject, so subscribers of that subject
 * learn which dialog closed.
 */
package app.chat;

import android.content.DialogInterface;

public final class DialogDismissObserver implements DialogInterface.OnDismissListener {
    public static final DialogDismissObserver INSTANCE = new DialogDismissObserver();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.dismissSubject.onNext(dialogInterface);
    }
}
