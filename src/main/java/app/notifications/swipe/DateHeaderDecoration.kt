/*
 * Draws date headers over a RecyclerView. getItemOffsets leaves headerOffset pixels above position
 * 0 and above each position the adapter marks as a header, and onDrawOver paints one reused header
 * view into that gap. The header layout is inflated, measured and laid out on the first draw.
 * After that, the same view gets new text and is drawn once for each matching child. No headers
 * are drawn until adapter is set.
 */
package app.notifications.swipe

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R

class DateHeaderDecoration(
    @LayoutRes headerId: Int,
    @Px val headerOffset: Int,
    sticky: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Supplies which positions start a date group and their header text. While null, only position
     * 0 gets the top gap and no headers are drawn.
     */
    var adapter: HeaderProvider? = null

    private var headerView: View? = null
    private var headerText: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        super.getItemOffsets(outRect, view, parent, state)
        // && binds tighter than ||, so position 0 always gets the gap and NO_POSITION (-1) never
        // does.
        if (pos > 0 && adapter != null && adapter!!.isHeader(pos) || pos == 0) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (adapter != null) {
            if (headerView == null) {
                headerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_date_header_item, parent, false)
                headerText = headerView!!.findViewById(R.id.chat_date_header_text)
                // Measured with the parent's size at this first draw and not remeasured
                // afterwards.
                fixLayoutSize(headerView!!, parent)
            }
            val children: Int = parent.childCount
            if (children > 0) {
                for (i in 0 until children) {
                    val child: View = parent.getChildAt(i)
                    val childIndex: Int = parent.getChildAdapterPosition(child)
                    // The text is set before the header check, so a header drawn for this child
                    // shows this child's label.
                    headerText?.text = adapter?.getHeaderText(childIndex)
                    if (childIndex > 0 && adapter != null && adapter!!.isHeader(childIndex)) {
                        drawHeader(c, child, headerView)
                    }
                    if (childIndex == 0) {
                        drawHeader(c, child, headerView)
                    }
                }
            }
        }
    }

    private fun fixLayoutSize(header: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // With a match_parent width in a 1080 px parent padded 16 px on each side, the header is
        // exactly 1048 px wide. The height spec is UNSPECIFIED, so the header takes its wrapped
        // height.
        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width
        )
        val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height
        )
        header.measure(childWidthSpec, childHeightSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    fun drawHeader(c: Canvas, child: View, headerView: View?) {
        if (headerView != null) {
            c.save()
            // Moves the origin so the header's bottom meets the child's top. A child at top 200
            // with a 48 px header is drawn from 152 to 200, inside the gap from getItemOffsets.
            // Save and restore keep this shift away from other drawing.
            c.translate(0f, (child.top - headerView.height).toFloat())
            headerView.draw(c)
            headerView.elevation = 1f
            c.restore()
        }
    }

    interface HeaderProvider {

        /**
         * Checks whether provided position is Header associated.
         */
        fun isHeader(itemPosition: Int): Boolean

        fun getHeaderText(itemPosition: Int): CharSequence

    }
}
