/*
 * Wraps each dialog entry in a Completable that runs RunTaskAction for it. The task runs only when
 * that Completable is subscribed, and again on each resubscription.
 */
package app.chat;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletableMapper implements Function {
    public static final TaskCompletableMapper INSTANCE = new TaskCompletableMapper();

    @Override
    public final Object apply(Object obj) {
        DialogManager.DialogEntry task = (DialogManager.DialogEntry) obj;
        DialogManager dialogManager = DialogManager.INSTANCE;
        Intrinsics.checkNotNullParameter(task, "task");
        return Completable.fromAction(new RunTaskAction(task));
    }
}
