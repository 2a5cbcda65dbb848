/*
 * Applies the chosen search filters once the user's balance is known. If the filter cost exceeds
 * the balance, it shows a dialog with that cost and stops. Otherwise it saves the cost and a new
 * SearchFilter built from the selected location, gender and interests, then navigates. The
 * onboarding flag chooses between the permissions screen and a stack reset.
 */
package app.ui.handlers;

import com.dravanex.model.data.InterestListItem;
import com.dravanex.model.server.model.SearchFilter;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.FiltersVM;

import app.chat.PreferencesStore;
import app.chat.DialogManager;
import app.chat.FragmentNavigator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersBalanceConsumer implements Consumer {
    public final int newCost;
    public final FiltersVM viewModel;

    public FiltersBalanceConsumer(int i, FiltersVM filtersVM) {
        this.newCost = i;
        this.viewModel = filtersVM;
    }

    @Override
    public final void accept(Object obj) {
        int $newCost = this.newCost;
        FiltersVM this$0 = this.viewModel;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Example: a cost of 30 with a balance of 20 shows the dialog and saves nothing. A balance
        // of 30 passes, because only a strictly greater cost is refused.
        if ($newCost > profile.getBalance()) {
            DialogManager.INSTANCE.showRatingDialog($newCost);
            return;
        }
        PreferencesStore appPrefs = PreferencesStore.INSTANCE;
        Objects.requireNonNull(appPrefs);
        // Cost and filter are stored through the preference delegates
        appPrefs.setFiltersCost($newCost);
        SearchFilter filter = appPrefs.getSearchFilter();
        String locationValue = this$0.locationValue;
        String genderValue = this$0.genderValue;
        Iterable interestItems = this$0.interestAdapter.items;
        // Only interest items whose isSelected flag is true are kept. Only their interest ids go
        // into the filter, in adapter order.
        ArrayList selected = new ArrayList<>();
        for (Object item : interestItems) {
            if (((InterestListItem) item).isSelected().get()) {
                selected.add(item);
            }
        }
        ArrayList<Integer> interestIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (InterestListItem item : (ArrayList<InterestListItem>) selected) {
            interestIds.add(Integer.valueOf(item.getInterest().getId()));
        }
        SearchFilter newFilter = filter.copy(locationValue, genderValue, interestIds);
        Intrinsics.checkNotNullParameter(newFilter, "<set-?>");
        appPrefs.setSearchFilter(newFilter);
        // Navigation goes on only after both values are saved.
        if (this$0.onboarding) {
            FragmentNavigator.INSTANCE.showPermissions();
            return;
        }
        FragmentNavigator.INSTANCE.resetStack();
    }
}
