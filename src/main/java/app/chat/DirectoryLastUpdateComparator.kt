/*
 * Compares two elements as Directory by lastUpdate with the arguments swapped. Any element that is
 * not a Directory fails the cast.
 */
package app.chat

import com.dravanex.model.data.media.Directory

// orders directories by last update, newest first
internal class DirectoryLastUpdateComparator<T> : Comparator<T> {
    override fun compare(parameter: T, comparedTo: T): Int {
        return compareValues(
            (comparedTo as Directory).lastUpdate,
            (parameter as Directory).lastUpdate
        )
    }
}
