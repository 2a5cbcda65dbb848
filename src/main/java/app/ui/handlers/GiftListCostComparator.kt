package app.ui.handlers

import com.dravanex.model.data.GiftListItem

/**
 * Elements must be GiftListItem; ordering comes only from gift.cost through compareValues.
 */
class GiftListCostComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as GiftListItem).gift.cost, (o2 as GiftListItem).gift.cost)
    }
}
