/*
 * Orders gifts by ascending cost, and every element must be a Gift.
 */
package app.chat

import com.dravanex.model.data.dictionaries.Gift
import java.util.Comparator

class GiftCostComparator<T> : Comparator<T>{
    override fun compare(left: T, right: T): Int {
        return compareValues((left as Gift).cost, (right as Gift).cost)
    }

}
