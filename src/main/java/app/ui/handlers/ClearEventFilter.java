/*
 * A shared predicate that passes only the CLEAR lifecycle event and rejects every other event; a
 * value that is not an event fails the cast.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.BaseVM;

import io.reactivex.functions.Predicate;

public final class ClearEventFilter implements Predicate {
    public static final ClearEventFilter INSTANCE = new ClearEventFilter();

    @Override
    public final boolean test(Object obj) {
        BaseVM.ViewModelEvent event = (BaseVM.ViewModelEvent) obj;
        return event == BaseVM.ViewModelEvent.CLEAR;
    }
}
