/*
 * Builds a horizontal row of tappable images whose selected look follows an observable integer
 * rating. Construction reads count, sizes, padding and two drawables from styled attributes, then
 * adds one ImageView per item with a state list drawable, so flipping isSelected swaps its image.
 * The block given to ObservableProperty reapplies the same selection rule as construction, and
 * each item gets a RatingClickListener made from this bar and its index.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.ObservableInt
import app.notifications.swipe.ObservableProperty
import app.view.listeners.RatingClickListener
import com.dravanex.R
import kotlin.math.roundToInt

class RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val itemCount: Int
    private val itemWidth: Float
    private val itemHeight: Float
    private val itemPadding: Float
    private val unselectedDrawable: Drawable?
    private val selectedDrawable: Drawable?

    private val ratingDelegate = ObservableProperty(ObservableInt(0)) {
        // Item index i is selected while i is below the rating: a rating of 3 on five items
        // selects indices 0, 1 and 2, and a rating of 0 or less selects none.
        for (view in children) {
            val i = indexOfChild(view)
            view.isSelected = i <= rating.get() - 1
        }
    }

    var rating: ObservableInt by ratingDelegate

    init {
        orientation = HORIZONTAL

        // Values are read by index into the styleable array; the count defaults to 5 and both
        // sizes fall back to dimension resources.
        val customAttributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.buttonAttrs,
                0,
                0
            )

        itemCount = customAttributes.getInteger(3, 5)
        itemWidth =
            customAttributes.getDimension(
                4,
                context.resources.getDimension(R.dimen.ratingBarItemSize)
            )
        itemHeight =
            customAttributes.getDimension(
                5,
                context.resources.getDimension(R.dimen.ratingBarItemSize)
            )
        itemPadding =
            customAttributes.getDimension(
                0,
                context.resources.getDimension(R.dimen.ratingBarItemPadding)
            )
        unselectedDrawable =
            customAttributes.getDrawable(1)
        selectedDrawable =
            customAttributes.getDrawable(2)

        // The typed array goes back to the pool here, so every attribute must be read before this
        // call.
        customAttributes.recycle()

        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val view = ImageView(context)

                // Width covers padding on both sides: a 24 px item with 4 px padding gets 24 + 2 ×
                // 4 = 32 px, and the padding set below leaves 24 px for the image.
                view.layoutParams =
                    LinearLayout.LayoutParams(
                        itemWidth.roundToInt() + itemPadding.roundToInt() * 2,
                        itemHeight.roundToInt()
                    )

                val stateListDrawable = StateListDrawable()
                // A state list uses its first matching entry, so a view that is not selected shows
                // the unselected drawable and a selected view shows the selected one.
                stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), unselectedDrawable)
                stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
                stateListDrawable.addState(intArrayOf(android.R.attr.stateNotNeeded), unselectedDrawable)
                view.setImageDrawable(stateListDrawable)

                view.setPadding(itemPadding.roundToInt(), view.paddingTop, itemPadding.roundToInt(), view.paddingBottom)

                view.isSelected = i <= rating.get() - 1

                view.setOnClickListener(RatingClickListener(this, i))

                addView(view)
            }
        }
    }
}
