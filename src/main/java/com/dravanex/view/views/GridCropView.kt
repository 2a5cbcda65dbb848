/*
 * Draws a grid overlay and works out the crop area inside it. getGridRect renders the view into an
 * alpha-only bitmap and scans down the centre column and along the centre row for the first fully
 * transparent pixel. Those two positions become the top and left insets, and the same amounts are
 * taken off the size recorded in onMeasure.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class GridCropView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var viewWidth = 0
    private var viewHeight = 0

    // The crop area starts at the first transparent pixel of the drawn grid along the centre column and row
    fun getGridRect(): Rect {
        var bgl = 0
        var bgi = 0
        // Bitmap.createBitmap throws if width or height is zero, so this must run after layout.
        // With ALPHA_8, getPixel returns 0 wherever the grid drew nothing.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        draw(Canvas(bmp))

        val h = bmp.height
        val w = bmp.width

        if (h > 0) {
            do {
                if (bmp.getPixel(w / 2, bgi) == 0) break
            } while (++bgi < h)
            // With no transparent pixel in the column, the inset falls back to 0 and the crop
            // spans the full height.
            if (bgi >= h) bgi = 0
        }

        if (w > 0) {
            do {
                if (bmp.getPixel(bgl, h / 2) == 0) break
            } while (++bgl < w)
            if (bgl >= w) bgl = 0
        }
        // For example, a 400×400 view whose first transparent pixels are at row 20 and column 30
        // gives Rect(30, 20, 370, 380).
        return Rect(bgl, bgi, viewWidth - bgl, viewHeight - bgi)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }
}
