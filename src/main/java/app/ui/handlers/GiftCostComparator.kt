/*
 * Orders elements by Gift cost through compareValues; any element that is not a Gift fails the
 * cast.
 */
package app.ui.handlers

import com.dravanex.model.data.dictionaries.Gift

class GiftCostComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Gift).cost,
            (o2 as Gift).cost
        )
    }
}
