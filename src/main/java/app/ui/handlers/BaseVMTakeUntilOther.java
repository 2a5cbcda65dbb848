package app.ui.handlers;

import com.dravanex.viewmodel.BaseVM;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Completes the wrapped stream at the first view model event accepted by PauseEventPredicate, unlike
 * the CLEAR-based variant.
 */
public final class BaseVMTakeUntilOther implements ObservableTransformer {
    public final BaseVM viewModel;

    public BaseVMTakeUntilOther(BaseVM baseVM) {
        this.viewModel = baseVM;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        BaseVM viewModel = this.viewModel;
        return observable.takeUntil(viewModel.getLifeCycleSubject().filter(PauseEventPredicate.instance));
    }
}
