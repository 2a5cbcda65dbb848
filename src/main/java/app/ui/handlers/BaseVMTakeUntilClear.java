/*
 * Wraps any stream so it completes at the first CLEAR event from the view model's lifecycle
 * subject, disposing its upstream subscription then.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.BaseVM;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class BaseVMTakeUntilClear implements ObservableTransformer {
    public final BaseVM viewModel;

    public BaseVMTakeUntilClear(BaseVM baseVM) {
        this.viewModel = baseVM;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        BaseVM viewModel = this.viewModel;
        // The lifecycle subject is looked up on each apply call and filtered by ClearEventFilter.
        return observable.takeUntil(viewModel.getLifeCycleSubject().filter(ClearEventFilter.INSTANCE));
    }
}
