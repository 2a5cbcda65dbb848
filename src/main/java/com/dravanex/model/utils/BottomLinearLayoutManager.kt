/*
 * A LinearLayoutManager that stacks its items from the end and smooth-scrolls with a scroller that
 * takes its direction from this manager and stops with the target against the bottom edge.
 */
package com.dravanex.model.utils

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller

open class BottomLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    init {
        // Items fill from the end, so a short list rests against the bottom of the RecyclerView.
        stackFromEnd = true
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State, position: Int
    ) {
        startSmoothScroll(LinearSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        })
        startSmoothScroll(BottomSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        })
    }

    inner class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // Uses the outer manager's vector, which accounts for its orientation and
            // reverseLayout.
            return this@BottomLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            // 1 is LinearSmoothScroller.SNAP_TO_END, so the scroll stops with the target item's
            // end aligned to the list's end.
            return 1
        }
    }
}
