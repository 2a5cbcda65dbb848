package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.viewmodel.SearchVM;

import io.reactivex.functions.Consumer;

/**
 * On each tick, sets the search progress visibility field to R.id.show; the tick count is ignored,
 * so every emission has the same effect.
 */
public final class SearchTickConsumer implements Consumer<Long> {

    public final SearchVM searchVM;

    public SearchTickConsumer(SearchVM searchVM) {
        this.searchVM = searchVM;
    }

    @Override
    public void accept(Long aLong) {
        searchVM.progressVisible.set(R.id.show);
    }
}
