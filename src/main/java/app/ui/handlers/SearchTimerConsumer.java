package app.ui.handlers;

import com.dravanex.viewmodel.SearchVM;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

/**
 * Animates the search query text as a dot indicator driven by timer ticks.
 */
public final class SearchTimerConsumer implements Consumer<Long> {

    public final SearchVM searchVM;

    public SearchTimerConsumer(SearchVM searchVM) {
        this.searchVM = searchVM;
    }

    @Override
    public void accept(Long aLong) {
        // cycles through zero to three dots
        searchVM.searchQuery.set(StringsKt.repeat(".", (int) (aLong % 4)));
    }
}
