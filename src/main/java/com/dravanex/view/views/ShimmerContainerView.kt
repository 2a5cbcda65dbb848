/*
 * Fills a LinearLayout with a configurable number of shimmering placeholder images. At
 * construction it reads orientation, item count, shimmer alpha range, dropoff, duration,
 * intensity, one drawable and two margins from styled attributes. It then adds one
 * ShimmerFrameLayout per item, each wrapping an image of that drawable and running an alpha
 * highlight shimmer built from those same values. onMeasure enlarges the width spec in horizontal
 * mode, or the height spec otherwise, by a dimension resource.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dravanex.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerContainerView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * These private orientation and childCount fields hide the LinearLayout members of the same
     * names, so inside this class they hold attribute values; the real orientation is set and read
     * through setOrientation and getOrientation.
     */
    private var orientation: Int
    private var childCount: Int
    private var startAlpha: Float
    private var endAlpha: Float
    private var dropoff: Float
    private var duration: Long
    private var intensity: Float
    private var itemDrawable: Drawable?
    private var itemMarginStart: Int
    private var itemMarginBottom: Int

    init {
        val customAttributes =
            getContext().obtainStyledAttributes(
                attrs,
                R.styleable.sliderAttrs,
                0,
                0
            )

        // Defaults when an attribute is absent: orientation 0, no items, base alpha 0, highlight
        // alpha 1, dropoff 0, 1000 ms duration, intensity 1 and zero margins.
        orientation = customAttributes.getInteger(8, 0)
        childCount = customAttributes.getInteger(7, 0)
        startAlpha = customAttributes.getFloat(0, 0f)
        endAlpha = customAttributes.getFloat(2, 1f)
        dropoff = customAttributes.getFloat(6, 0f)
        duration = customAttributes.getInt(1, 1000).toLong()
        intensity = customAttributes.getFloat(9, 1f)
        itemDrawable = customAttributes.getDrawable(3)
        itemMarginStart =
            customAttributes.getDimensionPixelSize(5, 0)
        itemMarginBottom =
            customAttributes.getDimensionPixelSize(4, 0)

        customAttributes.recycle()

        setOrientation(orientation)

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val views = ShimmerFrameLayout(getContext())
                val shimmer = Shimmer.AlphaHighlightBuilder()

                val view = AppCompatImageView(getContext())
                view.setImageDrawable(itemDrawable)

                views.addView(view)

                shimmer.setBaseAlpha(startAlpha)
                shimmer.setHighlightAlpha(endAlpha)
                shimmer.setDropoff(dropoff)
                shimmer.setDuration(duration)
                shimmer.setIntensity(intensity)
                shimmer.setShape(0)

                views.setShimmer(shimmer.build())
                views.invalidate()

                addView(views)

                //set params
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = itemMarginStart
                layoutParams.bottomMargin = itemMarginBottom
                view.layoutParams = layoutParams
                view.invalidate()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (getOrientation() == HORIZONTAL) {
            // The resource's pixel size is added to the packed measure spec, growing only the axis
            // along which the items are laid out.
            super.onMeasure(widthMeasureSpec + context.resources.getDimensionPixelSize(R.dimen.shimmerContainerViewEndMargin), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec + context.resources.getDimensionPixelSize(R.dimen.shimmerContainerViewBottomMargin))
        }

    }

}
