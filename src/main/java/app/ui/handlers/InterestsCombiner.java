package app.ui.handlers;

import com.dravanex.model.data.InterestListItem;
import com.dravanex.model.data.dictionaries.Interest;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.AddInterestsVM;

import androidx.databinding.ObservableBoolean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Merges the interest dictionary with the profile's chosen interests into the add-interests list,
 * then works out the list state. On the first call it builds the items. After that it only
 * refreshes each existing item's selection. It then counts the selected items, drives the confirm
 * button animation, and enforces a limit of four by disabling unselected items. The Unit return
 * carries no data; the work happens on the view model.
 */
public final class InterestsCombiner implements BiFunction<List<Interest>,Profile,Unit> {

    public final AddInterestsVM addInterestsVM;

    public InterestsCombiner(AddInterestsVM addInterestsVM) {
        this.addInterestsVM = addInterestsVM;
    }

    @Override
    public Unit apply(List<Interest> items, Profile profile) {
        // An empty list means first use. Dictionary entries that arrive after the list is built
        // are not added by the other branch.
        if (addInterestsVM.interests.isEmpty()) {
            Iterator itemsIterator = items.iterator();

            while(itemsIterator.hasNext()) {
                Interest it = (Interest)itemsIterator.next();
                boolean selected = profile.getInterests().contains(it.getId());
                ObservableBoolean selectedField = new ObservableBoolean(selected);
                // the enabled state keeps its default value
                addInterestsVM.interests.add(new InterestListItem(it, selectedField, new ObservableBoolean(true)));
            }
        } else {
            // Reuses the existing item objects, so bound ObservableBooleans update in place
            // instead of being replaced.
            Iterator interestsIterator = addInterestsVM.interests.iterator();

            while(interestsIterator.hasNext()) {
                InterestListItem it = (InterestListItem)interestsIterator.next();
                boolean isSelected = profile.getInterests().contains(it.getInterest().getId());
                it.isSelected().set(isSelected);
            }
        }

        Collection interestItems = addInterestsVM.interests;
        int selectedCount;
        Iterator countIterator;
        // An empty list gives a count of zero, the same as the loop would.
        if (interestItems instanceof Collection && ((interestItems)).isEmpty()) {
            selectedCount = 0;
        } else {
            selectedCount = 0;
            countIterator = interestItems.iterator();

            while(countIterator.hasNext()) {
                Object element = countIterator.next();
                InterestListItem it = (InterestListItem)element;
                // Incrementing inside the condition counts each selected item; throwCountOverflow
                // fires only if the int count wraps negative.
                if (it.isSelected().get() && ++selectedCount < 0) {  // интерес отмечен
                    CollectionsKt.throwCountOverflow();
                }
            }
        }



        boolean fieldsValid = selectedCount > 0;  // если хоть один интерес отмечен, то всё ок
        // The button is animated on when an interest is selected, and off when none is while it shows.
        if (fieldsValid) {
            addInterestsVM.animateButton(true);
        } else if (addInterestsVM.loading.get()) {
            // With nothing selected, the button is animated off only while the loading flag is
            // true; otherwise it is left as it is.
            addInterestsVM.animateButton(false);
        }

        // Exactly four selected disables every unselected item. For example, 4 of 10 selected
        // leaves 6 disabled, while 3 selected re-enables all 10.
        if (selectedCount == 4) {  // если уже 4 интереса отмечено
            Collection filterSource = addInterestsVM.interests;
            Collection unselected = new ArrayList();
            Iterator filterIterator = filterSource.iterator();

            while(filterIterator.hasNext()) {
                Object element = filterIterator.next();
                InterestListItem it = (InterestListItem)element;
                if (!it.isSelected().get()) {
                    unselected.add(element);
                }
                // фильтрованный список (берём те, что не выделены)
            }
            Iterator unselectedIterator = ((List)unselected).iterator();


            while(unselectedIterator.hasNext()) {
                InterestListItem it = (InterestListItem)unselectedIterator.next();
                it.isEnabled().set(false);
            }
        } else {
            Iterator enableIterator = addInterestsVM.interests.iterator();

            while(enableIterator.hasNext()) {
                InterestListItem it = (InterestListItem)enableIterator.next();
                it.isEnabled().set(true);
            }
        }

        // The same list object is passed to the adapter each time.
        addInterestsVM.adapter.initItems2(addInterestsVM.interests);
        return Unit.INSTANCE;
    }
}
