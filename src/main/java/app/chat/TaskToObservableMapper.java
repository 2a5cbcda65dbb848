/*
 * Wraps each dialog entry in a one-item Observable that emits the entry and then completes. This
 * suits operators that expect an Observable for every item. A null entry throws at the parameter
 * check.
 */
package app.chat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TaskToObservableMapper implements Function {
    public static final TaskToObservableMapper INSTANCE = new TaskToObservableMapper();

    public TaskToObservableMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        DialogManager.DialogEntry dialogEntry = (DialogManager.DialogEntry) obj;
        DialogManager dialogManager = DialogManager.INSTANCE;
        Intrinsics.checkNotNullParameter(dialogEntry, "task");
        return Observable.just(dialogEntry);
    }
}
