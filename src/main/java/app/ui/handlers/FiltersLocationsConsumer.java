/*
 * Fills the location filter list from an emitted list of FilterLocation entries and marks the
 * entry whose value equals the saved filter's location. That match also sets the view model's
 * locationCost and locationValue and the adapter's selectedPosition before the items reach the
 * adapter.
 */
package app.ui.handlers;

import com.dravanex.model.data.FilterItem;
import com.dravanex.model.data.dictionaries.FilterLocation;
import com.dravanex.model.server.model.SearchFilter;
import com.dravanex.viewmodel.FiltersVM;

import app.chat.PreferencesStore;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersLocationsConsumer implements Consumer {
    public final FiltersVM viewModel;

    public FiltersLocationsConsumer(FiltersVM filtersVM) {
        this.viewModel = filtersVM;
    }

    @Override
    public final void accept(Object obj) {
        FiltersVM this$0 = this.viewModel;
        List items = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SearchFilter filter = PreferencesStore.INSTANCE.getSearchFilter();
        Intrinsics.checkNotNullExpressionValue(items, "items");
        Iterable $this$mapIndexed$iv = items;
        Collection destination$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int index = 0;
        int selectedIndex = 0;
        for (Object item$iv$iv : $this$mapIndexed$iv) {
            int index2 = index + 1;
            // The guard throws if the index counter wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterLocation it = (FilterLocation) item$iv$iv;
            // If several entries match, the last one sets cost, value and position. If none
            // matches, the position stays 0 and cost and value keep their earlier values.
            if (Intrinsics.areEqual(it.getValue(), filter.getLocation())) {
                this$0.locationCost.set(it.getPrice());
                this$0.locationValue = it.getValue();
                selectedIndex = index;
            }
            destination$iv.add(new FilterItem(it.getText(), it.getValue(), it.getPrice(), Intrinsics.areEqual(it.getValue(), filter.getLocation()), 0));
            index = index2;
        }
        List data = (List) destination$iv;
        // selectedPosition is assigned before initItems2, so the adapter already holds it when the
        // items arrive.
        this$0.locationAdapter.selectedPosition = selectedIndex;
        this$0.locationAdapter.initItems2(new ArrayList(data));
    }
}
