/*
 * Action that shows a queued dialog entry's fragment through the support fragment manager of
 * DialogManager's current activity, after attaching DialogDismissNotifier as its dismiss listener.
 */
package app.chat;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.functions.Action;

import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTaskRunner implements Action {
    /**
     * The entry is captured at construction, and only its fragment field is read.
     */
    public final DialogManager.DialogEntry task;

    public FragmentTaskRunner(DialogManager.DialogEntry dialogEntry) {
        this.task = dialogEntry;
    }

    @Override
    public final void run() {
        FragmentManager fragmentManager;
        DialogManager.DialogEntry dialogEntry = this.task;
        Intrinsics.checkNotNullParameter(dialogEntry, "$task");
        FragmentActivity fragmentActivity = DialogManager.currentActivity;
        // With no current activity there is no manager, so the entry's dialog is not shown and
        // nothing here retries it.
        if (fragmentActivity == null) {
            fragmentManager = null;
        } else {
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            BaseDialog<?> baseDialog = dialogEntry.fragment;
            baseDialog.setDismissListener(DialogDismissNotifier.INSTANCE);
            baseDialog.showDialog(fragmentManager);
        }
    }
}
