/*
 * Draws a circle or ellipse filled with a sweep gradient and softened by a blur mask, over an
 * optional solid background color. onLayout rebuilds the path, shader and mask from the view's
 * size on every layout. It picks one of three sizing modes: a uniform offset, a horizontal offset
 * with a circle centered at a fraction of the height, or separate start, end, top and bottom
 * offsets. Each offset is converted from dp to pixels first. Colors, positions and paint style are
 * set by the owning view before layout; onDraw only paints the stored path.
 */
package com.dravanex.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

class BgSweepGradientView(context: Context, set: AttributeSet?) : View(context, set, 0) {

    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var sweepGradient: SweepGradient? = null
    /**
     * NaN means unset. A set offset takes priority over offsetHorizontal, and the per-side offsets
     * apply only when both are NaN.
     */
    var offset = Float.NaN
    var offsetHorizontal = Float.NaN
    var offsetStart = 0f
    var offsetEnd = 0f
    var offsetTop = 0f
    var offsetBottom = 0f
    /**
     * In the offsetHorizontal mode, the fraction of the height where the circle's center sits; 0.5
     * centers it.
     */
    var offsetCenterHeightPercent = 0f
    /**
     * Must hold as many entries as colors, since both go into one SweepGradient.
     */
    var positions = ArrayList<Float>()
    var colors = ArrayList<Int>()
    var backgroundColorId = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A value of 0 means no background color is painted.
        if (backgroundColorId != 0) {
            canvas.drawColor(context.getColor(backgroundColorId))
        }
        canvas.drawPath(path, paint)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // dX and dY are half the shape's width and height; the larger one becomes the blur radius.
        val dX: Float
        val dY: Float
        val l: Float
        val r: Float
        val t: Float
        val b: Float
        if (!offset.isNaN()) {
            val offsetPx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, context.resources.displayMetrics).roundToInt()
            // Width 1080 and offset 40 px give dX 500.
            dX = ((width - offsetPx * 2) / 2).toFloat()
            // Integer division truncates: height 1079 with a 40 px offset gives 999 / 2 = 499.
            dY = ((height - offsetPx * 2) / 2).toFloat()
            l = offsetPx.toFloat()
            r = (width - offsetPx).toFloat()
            t = offsetPx.toFloat()
            b = (height - offsetPx).toFloat()
        } else if (!offsetHorizontal.isNaN()) {
            val offsetHorizontalPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offsetHorizontal, context.resources.displayMetrics
            ).roundToInt()
            dX = ((width - offsetHorizontalPx * 2) / 2).toFloat()
            l = offsetHorizontalPx.toFloat()
            r = (width - offsetHorizontalPx).toFloat()
            // Circle of diameter 2*dX around that height: height 1920, fraction 0.5 and dX 500
            // give top 460 and bottom 1460.
            t = height * offsetCenterHeightPercent - dX
            b = height * offsetCenterHeightPercent + dX
            // Top and bottom were built from dX, so this mode always yields a circle, whatever the
            // view's height.
            dY = dX
        } else {
            val offsetStartPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offsetStart, context.resources.displayMetrics
            ).roundToInt()
            val offsetEndPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offsetEnd, context.resources.displayMetrics
            ).roundToInt()
            val offsetTopPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offsetTop, context.resources.displayMetrics
            ).roundToInt()
            val offsetBottomPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, offsetBottom, context.resources.displayMetrics
            ).roundToInt()
            // Start 20 px and end 60 px on width 1080 give dX 500, with the shape spanning from 20
            // to 1020.
            dX = ((width - offsetStartPx - offsetEndPx) / 2).toFloat()
            dY = ((height - offsetTopPx - offsetBottomPx) / 2).toFloat()
            l = offsetStartPx.toFloat()
            r = (width - offsetEndPx).toFloat()
            t = offsetTopPx.toFloat()
            b = (height - offsetBottomPx).toFloat()
        }
        val rect = RectF(l, t, r, b)
        path.reset()
        // A 360-degree arc over the rect traces the whole oval as one closed contour.
        path.addArc(rect, 0f, 360f)

        // Centered on the shape, so the colors turn around its middle, starting from the positive
        // x direction.
        sweepGradient = SweepGradient(
            0.5f * (rect.left + rect.right),
            0.5f * (rect.top + rect.bottom),
            colors.toIntArray(),
            positions.toFloatArray()
        )
        paint.shader = sweepGradient

        // dX 500 and dY 900 give a 900 px blur. maxOrNull cannot return null here, because the
        // list always has four items.
        val maxCornerRadius = listOf(dX, dX, dY, dY).maxOrNull()

        paint.maskFilter = BlurMaskFilter(
            if (maxCornerRadius == null || maxCornerRadius == 0f) {
                (width / 2).toFloat()
            } else {
                // BlurMaskFilter rejects a zero radius, so the branch above falls back to half the
                // view width.
                maxCornerRadius
            }, BlurMaskFilter.Blur.NORMAL
        )
    }
}
