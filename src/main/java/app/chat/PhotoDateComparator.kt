/*
 * Compares two elements as Photo by date with the arguments swapped. Any other element type fails
 * the cast.
 */
package app.chat

import com.dravanex.model.data.media.Photo

// orders photos by date, newest first
internal class PhotoDateComparator<T> : Comparator<T> {
    override fun compare(parameter: T, comparedTo: T): Int {
        return compareValues(
            (comparedTo as Photo).date,
            (parameter as Photo).date
        )
    }
}
