package app.ui.handlers;

import com.dravanex.viewmodel.BaseVM;

import io.reactivex.functions.Predicate;

/**
 * Accepts PAUSE and CLEAR. BaseVMTakeUntilOther uses it to end streams when the view model pauses.
 */
public final class StopEventFilter implements Predicate {
    public static final StopEventFilter INSTANCE = new StopEventFilter();

    @Override
    public final boolean test(Object obj) {
        BaseVM.ViewModelEvent event = (BaseVM.ViewModelEvent) obj;
        return event == BaseVM.ViewModelEvent.PAUSE || event == BaseVM.ViewModelEvent.CLEAR;
    }
}
