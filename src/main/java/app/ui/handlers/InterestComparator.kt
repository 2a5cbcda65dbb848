package app.ui.handlers

import com.dravanex.model.data.InterestListItem

class InterestComparator<T> : java.util.Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // p1 is compared before p0, so the order is descending by isSelected().get().
        return run { compareValues((p1 as InterestListItem).isSelected.get(), (p0 as InterestListItem).isSelected.get())
    }
}
}
