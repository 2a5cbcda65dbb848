/*
 * Inflates a layout that holds a sweep-gradient shape and a blur view, then configures both from
 * the view's XML attributes. It points the blur view at the gradient view, so each time the blur
 * view draws it shows a blurred copy of the gradient. Offsets read as NaN when absent, which tells
 * the gradient view to fall back to its other sizing modes.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dravanex.R

class BgBlurGradientView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.bg_blur_gradient_view, this)

        val styleId = R.styleable.BgBlurGradientView
        val a = context.obtainStyledAttributes(attrs, styleId, 0, 0)

        findViewById<BgSweepGradientView>(R.id.blurredView).apply {
            // Software rendering lets the BlurMaskFilter set in the gradient view's onLayout take
            // effect when it draws.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // A NaN default marks the attribute as missing. BgSweepGradientView tests isNaN to
            // choose its sizing mode.
            offset =
                a.getDimension(5, Float.NaN)
            offsetHorizontal =
                a.getDimension(9, Float.NaN)
            offsetStart =
                a.getDimension(10, 0f)
            offsetEnd =
                a.getDimension(8, 0f)
            offsetTop =
                a.getDimension(11, 0f)
            offsetBottom =
                a.getDimension(6, 0f)
            offsetCenterHeightPercent =
                a.getFloat(7, 0.5f)

            backgroundColorId =
                a.getResourceId(0, 0)

            val colorArrayId =
                a.getResourceId(4, 0)
            val colorId =
                a.getResourceId(3, 0)
            // A color array wins over a single color. With neither, colors stays empty and
            // colors.first() below throws NoSuchElementException.
            if (colorArrayId != 0) {
                colors = ArrayList(resources.getIntArray(colorArrayId).toList())
            } else if (colorId != 0) {
                colors.add(context.getColor(colorId))
            }

            val size = colors.size
            // Each stop works out to i/size. With three colors the positions are 0, 1/3, 2/3 and
            // 1.
            val step = 12f / size
            for (i in 0..size) {// One evenly spaced stop per color plus one for the closing color
                positions.add(i * step / 12f)
            }

            // Repeating the first color at position 1 makes the sweep end where it began. Both
            // lists then hold size+1 entries, matching lengths as SweepGradient requires.
            colors.add(colors.first())

            paint.style = Paint.Style.FILL_AND_STROKE
        }

        findViewById<BgBlurView>(R.id.blurringView).run {
            val blurRadius =
                a.getFloat(1, 14f)
            val downsampleFactor =
                a.getInt(2, 10)
            val overlayColor =
                a.getColor(12, a.resources.getColor(R.color.colorBlurDefault))

            this.downsampleFactor = downsampleFactor
            this.overlayColor = overlayColor
            this.blurRadius = blurRadius
        }

        // Must come after every read from the typed array, since it is not valid once recycled.
        a.recycle()

        // Links the blur view to the gradient view as its source.
        findViewById<BgBlurView>(R.id.blurringView).setBlurredView(findViewById<BgSweepGradientView>(R.id.blurredView))
    }
}
