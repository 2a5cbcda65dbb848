package app.ui.handlers;

import com.dravanex.model.data.dictionaries.FilterLocation;
import com.dravanex.model.server.model.SearchFilter;
import com.dravanex.viewmodel.SearchVM;

import app.chat.PreferencesStore;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the search location matching the saved filter and shows its text through the search view
 * model's errorMessage field.
 */
public final class LocationFiltersConsumer implements Consumer<List<FilterLocation>> {

    public final SearchVM searchVM;

    public LocationFiltersConsumer(SearchVM searchVM) {
        this.searchVM = searchVM;
    }

    @Override
    public void accept(List<FilterLocation> locations) {
        // The saved filter is re-read for each entry. If several entries match, the last match's
        // text remains; if none match, the field is left unchanged.
        for (FilterLocation it : locations) {
            SearchFilter filter = PreferencesStore.INSTANCE.getSearchFilter();
            if (Intrinsics.areEqual(it.getValue(), filter.getLocation())) {
                searchVM.errorMessage.set(it.getText());
            }
        }
    }
}
