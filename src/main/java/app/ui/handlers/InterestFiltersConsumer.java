/*
 * Turns the interest dictionary into filter list items, with selection and availability taken from
 * the saved search filter, and hands them to the filters adapter.
 */
package app.ui.handlers;

import com.dravanex.model.data.InterestListItem;
import com.dravanex.model.data.dictionaries.Interest;
import com.dravanex.model.server.model.SearchFilter;
import com.dravanex.viewmodel.FiltersVM;

import app.chat.PreferencesStore;

import androidx.databinding.ObservableBoolean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class InterestFiltersConsumer implements Consumer<List<Interest>> {

    public final FiltersVM filtersVM;
    public final ArrayList<InterestListItem> interestsItems;

    public InterestFiltersConsumer(FiltersVM filtersVM, ArrayList<InterestListItem> interestsItems) {
        this.filtersVM = filtersVM;
        this.interestsItems = interestsItems;
    }

    @Override
    public void accept(List<Interest> items) {
        // The filter is read once, so every item is judged against the same saved interests.
        SearchFilter filter = PreferencesStore.INSTANCE.getSearchFilter();
        // Items are appended to the list given at construction, which is not cleared here, and
        // that same list object is passed to the adapter.
        for (Interest it : items) {
            boolean selected = filter.getInterests().contains(it.getId());
            ObservableBoolean isSelected = new ObservableBoolean(selected);
            // unselected interests become unavailable once four are chosen
            ObservableBoolean isAvailable = new ObservableBoolean(selected || filter.getInterests().size() != 4);
            interestsItems.add(new InterestListItem(it, isSelected, isAvailable));
        }
        filtersVM.interestAdapter.initItems2(interestsItems);
    }

}
