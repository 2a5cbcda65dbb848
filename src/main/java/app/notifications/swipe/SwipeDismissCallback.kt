/*
 * Lets a row be dismissed by swiping it toward the start edge, and reports each completed swipe to
 * swipeListener. ItemTouchHelper reads the movement flags, asks for the settle animation length,
 * then calls onSwiped; dragging is disabled, so rows are never reordered.
 */
package app.notifications.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dravanex.model.data.NotificationItem

import kotlin.math.abs

class SwipeDismissCallback(
    val swipeListener: (NotificationItem?) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(0, ItemTouchHelper.START)
    }

    override fun getAnimationDuration(
        recyclerView: RecyclerView,
        animationType: Int,
        dX: Float,
        dY: Float
    ): Long {
        val width = recyclerView.width.toFloat()
        // the further the item has already been swiped, the shorter the remaining animation
        val remaining = width - abs(dX)
        // Example: width 1000 and dX -400 leave 600, so a 250 ms base duration becomes 150 ms.
        return (super.getAnimationDuration(recyclerView, animationType, dX, dY) * remaining / width).toLong()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The listener receives null, not the swiped row's item.
        swipeListener(null)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun isLongPressDragEnabled() = false
    override fun isItemViewSwipeEnabled() = true
}
