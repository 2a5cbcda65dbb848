/*
 * Builds the gender filter list from dictionary entries and marks the entry matching the saved
 * search filter. Each entry becomes a FilterItem with an icon chosen by its position. The matching
 * entry's price and value are written into the filters view model, and the adapter is given the
 * selected position before its items are set.
 */
package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.model.data.FilterItem;
import com.dravanex.model.data.dictionaries.FilterGender;
import com.dravanex.model.server.model.SearchFilter;
import com.dravanex.viewmodel.FiltersVM;

import app.chat.PreferencesStore;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GenderFiltersConsumer implements Consumer<List<FilterGender>> {

    public final FiltersVM filtersVM;

    public GenderFiltersConsumer(FiltersVM filtersVM) {
        this.filtersVM = filtersVM;
    }

    @Override
    public void accept(List<FilterGender> items) {
        // Stays 0 when nothing matches the saved gender, so the first entry is shown selected, and
        // genderCost and genderValue keep their earlier values.
        int position = 0;
        SearchFilter filter = PreferencesStore.INSTANCE.getSearchFilter();
        List<FilterItem> genderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        int index = 0;
        for (FilterGender it : items) {
            int iconRes;
            // Icons depend only on list order: position 0 gets the mixed icon, 1 female, 2 male,
            // and any later position gets 0.
            switch (index) {
                case 1:
                    iconRes = R.drawable.ic_female_filters;
                    break;
                case 2:
                    iconRes = R.drawable.ic_male_filters;
                    break;
                case 0:
                    iconRes = R.drawable.ic_man_woman_filters;
                    break;
                default:
                    iconRes = 0;
                    break;
            }
            FilterGender obj = it;
            boolean isSelected = Intrinsics.areEqual(obj.getValue(), filter.getGender());
            // If several entries share the saved value, the last one wins for position, cost and
            // value.
            if (isSelected) {
                position = index;
                filtersVM.genderCost.set(obj.getPrice());
                filtersVM.genderValue = obj.getValue();
            }
            genderItems.add(new FilterItem(obj.getText(), obj.getValue(), obj.getPrice(),
                            Intrinsics.areEqual(obj.getValue(), filter.getGender()), iconRes));
            index++;
        }
        // Set before initItems2 so the adapter already knows the selection when it binds the new
        // items.
        filtersVM.genderAdapter.selectedPosition = position;
        filtersVM.genderAdapter.initItems2(new ArrayList<>(genderItems));
    }
}
