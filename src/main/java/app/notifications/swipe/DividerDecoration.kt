/*
 * Draws a horizontal divider under list items. getItemOffsets reserves a bottom gap as tall as the
 * divider drawable, and onDraw paints the drawable into that gap below each child's decorated
 * bounds. If the drawable is null, no gap is reserved and nothing is drawn.
 */
package app.notifications.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import kotlin.math.roundToInt

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = context.resources.getDrawable(R.drawable.bg_horizontal_divider, null)
    private val bounds: Rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        super.getItemOffsets(outRect, view, parent, state)
        if (pos < state.itemCount) {
            // outRect.set zeroes the other three sides, leaving only the bottom gap.
            if (divider != null) outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding on, dividers span only the padded width and are clipped to the padded
        // area. Otherwise they run from edge to edge.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the divider moving with an animated item. A bounds
                // bottom of 300, a translationY of 12.4 and a 2 px drawable give a bottom of 312
                // and a top of 310.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                if (divider != null) {
                    val top = bottom - divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }
        canvas.restore()
    }
}
