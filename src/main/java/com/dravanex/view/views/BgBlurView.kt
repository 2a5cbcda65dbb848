/*
 * Produces a frosted-glass effect over another view. On each draw it paints that view into a
 * bitmap shrunk by downsampleFactor and blurs it with RenderScript's ScriptIntrinsicBlur. It then
 * draws the result scaled back up at that view's offset and floods the overlay color on top.
 * prepareBuffers owns the bitmaps and allocations and reuses them until the scaled size changes.
 * onDraw creates the RenderScript context on its first call. blurRadius, downsampleFactor and
 * overlayColor should be set before the first draw.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSInvalidStateException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View

/**
 * Draws a downsampled, blurred copy of the blurred view and covers it with the overlay color.
 */
class BgBlurView(context: Context, set: AttributeSet?) : View(context, set, 0) {

    /**
     * Passed to ScriptIntrinsicBlur.setRadius on every draw, which accepts only values above 0 and
     * up to 25.
     */
    var blurRadius = 0f
    /**
     * Divides the source view's size, so it must be positive; zero makes prepareBuffers divide by
     * zero.
     */
    var downsampleFactor = 0
    var overlayColor = 0

    private var renderScript: RenderScript? = null
    private var blurScript: ScriptIntrinsicBlur? = null
    private var inputBitmap: Bitmap? = null
    private var blurredBitmap: Bitmap? = null
    private lateinit var inputCanvas: Canvas
    private var inputAllocation: Allocation? = null
    private var outputAllocation: Allocation? = null
    private var blurredView: View? = null

    fun getBlurredView(): View? {
        return blurredView
    }

    fun setBlurredView(blurredView: View?) {
        this.blurredView = blurredView
    }

    private fun prepareBuffers(v: View): Boolean {
        val w = v.width / downsampleFactor
        @Suppress("UNUSED_VARIABLE") val wd = v.width

        val h = v.height / downsampleFactor
        @Suppress("UNUSED_VARIABLE") val hd = v.height

        // Rounds down to a multiple of 4 and adds 4, so the buffer always covers the scaled view.
        // Width 1080 with factor 10 gives w 108 and ws 112; w 107 gives ws 108.
        val ws = w - (w % 4) + 4
        val hs = h - (h % 4) + 4

        // Bitmaps, canvas and allocations are rebuilt only when the size changes.
        if (blurredBitmap == null || blurredBitmap?.width != ws || blurredBitmap?.height != hs) {
            inputBitmap = Bitmap.createBitmap(ws, hs, Bitmap.Config.ARGB_8888) ?: return false
            blurredBitmap = Bitmap.createBitmap(ws, hs, Bitmap.Config.ARGB_8888) ?: return false

            inputCanvas = Canvas(inputBitmap!!)

            // Old allocations are destroyed before being replaced so their RenderScript memory is
            // released.
            inputAllocation?.destroy()
            outputAllocation?.destroy()
            inputAllocation = Allocation.createFromBitmap(
                renderScript,
                inputBitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            // The output takes the input's type, so the blur writes into a buffer of the same size
            // and format.
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation?.type)
        }

        // Resets the canvas, then scales it so the full-size view lands in the small bitmap. With
        // factor 10, a point at (500, 900) maps to (50, 90).
        inputCanvas.setMatrix(null)
        inputCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor)

        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps.
        if (renderScript == null) {
            renderScript = RenderScript.create(context)
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        }
        blurScript?.setRadius(blurRadius)
        try {
            val blurredView = blurredView
            if (blurredView != null) {
                if (prepareBuffers(blurredView)) {
                    // Fills with the source's solid background color, or with transparent, so
                    // nothing from the previous frame shows through.
                    if (blurredView.background != null && blurredView.background is ColorDrawable) {
                        inputBitmap?.eraseColor((blurredView.background as ColorDrawable).color)
                    } else {
                        inputBitmap?.eraseColor(Color.TRANSPARENT)
                    }
                    blurredView.draw(inputCanvas)
                    inputAllocation?.let {
                        it.copyFrom(inputBitmap)
                        blurScript?.setInput(it)
                    }
                    outputAllocation?.let {
                        blurScript?.forEach(it)
                        it.copyTo(blurredBitmap)
                    }

                    canvas.save()
                    // x and y are positions in each view's parent, so when both share a parent
                    // this moves the origin onto the blurred view.
                    canvas.translate(blurredView.x - x, blurredView.y - y)
                    // Scaling up by the same factor stretches the small blurred bitmap back over
                    // the source's full size.
                    canvas.scale(
                        downsampleFactor.toFloat(), downsampleFactor.toFloat()
                    )
                    canvas.drawBitmap(blurredBitmap!!, 0f, 0f, null)
                    canvas.restore()
                }
                // Drawn whenever a source view is set, even when the buffers could not be
                // prepared.
                canvas.drawColor(overlayColor)
            }
        } catch (ignored: RSInvalidStateException) {
        }
    }
}
