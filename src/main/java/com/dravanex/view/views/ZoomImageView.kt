/*
 * Shows a bitmap that can be pinch-zoomed and panned inside a crop frame, drawing it through one
 * transform matrix. setStartScale must run after onMeasure has recorded the view size. It fills
 * the view with the bitmap, centers it and derives the zoom limits. Scale gestures then multiply
 * both the matrix and photoScale within those limits. keepInBounds shifts the matrix so the
 * content edges stay outside the crop margins, and saveState and applyTransformState copy this
 * geometry to and from transformState.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.view.listeners.BitmapConsumer
import app.view.listeners.ZoomTouchListener
import com.dravanex.model.data.media.CropState
import java.util.Collections
import kotlin.math.max

class ZoomImageView(context: Context, attributeSet: AttributeSet?) :
  AppCompatImageView(context, attributeSet) {

  /**
   * Built with the inner ScaleListener, which applies pinch gestures to photoMatrix.
   */
  @JvmField val scaleDetector: ScaleGestureDetector =
    ScaleGestureDetector(context, ScaleListener())

  // Mode
  @JvmField var touchMode: Int = 0
  /**
   * Bitmap size in pixels, set by setStartScale and kept in the saved state.
   */
  private var bitmapWidth: Int = 0
  private var bitmapHeight: Int = 0
  /**
   * Measured view size from onMeasure; zero until the first measure pass.
   */
  private var viewWidth: Int = 0
  private var viewHeight: Int = 0
  /**
   * Size of the bitmap as drawn at photoScale 1, after setStartScale's fill scale; the current
   * drawn size is this times photoScale.
   */
  private var origWidth: Float = 0.toFloat()
  private var origHeight: Float = 0.toFloat()

  @JvmField val lastTouch = PointF()

  @JvmField val midPoint = PointF()

  /**
   * Zoom limits computed in setStartScale; onScale clamps photoScale into [minScale, maxScale].
   */
  private var minScale: Float = 1f        // Floor
  private var maxScale: Float = 1f
  /**
   * Zoom relative to the start fit, kept in step with the matrix scale so keepInBounds can take
   * the content size as origWidth * photoScale.
   */
  private var photoScale: Float = 1f   // Scale photo and matrix

  /**
   * Its left and top insets are the horizontal and vertical margins the content must cover; its
   * width feeds maxScale.
   */
  var cropRect = Rect(0, 0, 0, 0)

  var onImageSetListener: (Bitmap) -> Unit = BitmapConsumer

  var transformState: CropState? = null

  /**
   * Class for scaling listener
   */
  private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    /**
     * Example: photoScale 1.8, maxScale 2 and factor 1.25 give 2.25, clamped to 2, so scaleCoeff
     * becomes 2 / 1.8 ≈ 1.11 and the matrix grows only up to the limit.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      var scaleCoeff = detector.scaleFactor

      val originScaleFactor = photoScale
      photoScale *= scaleCoeff

      // checking limit of the scale
      if (photoScale > maxScale) {
        photoScale = maxScale
        scaleCoeff = photoScale / originScaleFactor
      } else if (photoScale < minScale) {
        photoScale = minScale
        scaleCoeff = photoScale / originScaleFactor
      }

      // scaling from the center of the view
      if (origWidth * photoScale <= viewWidth || origHeight * photoScale <= viewHeight) {
        // While either side of the content is no larger than the view, the pivot is the view
        // center so the image grows evenly; otherwise it is the gesture's focus point.
        photoMatrix?.postScale(
          scaleCoeff,
          scaleCoeff,
          viewWidth / 2f,
          viewHeight / 2f
        )
      } else {
        //scaling from center of detector
        photoMatrix?.postScale(
          scaleCoeff,
          scaleCoeff,
          detector.focusX,
          detector.focusY
        )
      }

      // Scaling about a pivot can move an edge inside the crop margin; this pushes it back.
      keepInBounds()

      return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
      // Public so touch handling can tell a pinch is in progress; DEFAULT_MODE is 0.
      touchMode = 2 // zoom mode
      return true
    }
  }

  // Scale and translate matrix
  @JvmField var photoMatrix: Matrix? = null
  /**
   * Scratch buffer for the 9 values that keepInBounds reads from the matrix.
   */
  private lateinit var transMatrix: FloatArray

  var viewOnTouchListener: View.OnTouchListener? = null

  init {
    isClickable = true
    photoMatrix = Matrix()
    transMatrix = FloatArray(9)
    imageMatrix = photoMatrix
    scaleType = ImageView.ScaleType.MATRIX
    viewOnTouchListener = ZoomTouchListener(this)
    setOnTouchListener(viewOnTouchListener)
  }

  fun keepInBounds() {
    var deltaX = 0F
    var deltaY = 0F
    photoMatrix?.let {
      it.getValues(transMatrix)

      // matrix scale and translate
      val transX = transMatrix[Matrix.MTRANS_X]
      val transY = transMatrix[Matrix.MTRANS_Y]

      // The crop's left and top insets act as the margin on both sides of each axis.
      deltaX = calcOffset(transX, viewWidth.toFloat(), origWidth * photoScale, cropRect.left.toFloat())
      deltaY = calcOffset(transY, viewHeight.toFloat(), origHeight * photoScale, cropRect.top.toFloat())

      if (deltaX != 0f || deltaY != 0f) it.postTranslate(deltaX, deltaY)    // perform matrix transition
    }
  }

  /**
   * Returns the shift that brings translation back into [viewSide - contentSide - margins,
   * margins]. Example: view 1000, content 2000 and margins 100 give the range [-1100, 100], so
   * translation -1200 yields +100 and 150 yields -50. If the content is narrower than viewSide - 2
   * * margins the range is empty and the first branch wins.
   */
  private fun calcOffset(translation: Float, viewSide: Float, contentSide: Float, margins: Float): Float {
    val minTranslation = viewSide - contentSide - margins
    return when {
      translation < minTranslation -> -translation + minTranslation
      translation > margins -> -translation + margins
      else -> 0F
    }
  }

  // save our state
  fun saveState() {
    // The matrix is copied, so later gestures do not change the saved one.
    transformState?.let {
      it.photoMatrix = Matrix(this.photoMatrix)
      it.crop = cropRect
      it.photoScale = this.photoScale
      it.minScale = this.minScale
      it.maxScale = this.maxScale
      it.origWidth = this.origWidth
      it.origHeight = this.origHeight
      it.settedBitmapHeight = bitmapHeight
      it.settedBitmapWidth = bitmapWidth
    }
  }

  /**
   * The reverse of saveState: puts a saved transform back, so an edited photo opens as it was left.
   */
  fun applyTransformState() {
    transformState?.let {
      photoMatrix = Matrix(it.photoMatrix)
      cropRect = it.crop
      photoScale = it.photoScale
      minScale = it.minScale
      maxScale = it.maxScale
      origWidth = it.origWidth
      origHeight = it.origHeight
      bitmapHeight = it.settedBitmapHeight
      bitmapWidth = it.settedBitmapWidth
      // Reassigned so the view draws the restored matrix.
      imageMatrix = photoMatrix
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // keepInBounds below re-clamps the content against the new size.
    viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    keepInBounds()
  }

  override fun setImageBitmap(bitmap: Bitmap?) {
    super.setImageBitmap(bitmap)
    // The listener gets each non-null bitmap after the view has taken it; null clears the image
    // with no callback.
    bitmap?.let(onImageSetListener)
  }

  fun setStartScale(bitmap: Bitmap) {
    bitmapWidth = bitmap.width
    bitmapHeight = bitmap.height

    val ratioX = viewWidth.toFloat() / bitmapWidth
    val ratioY = viewHeight.toFloat() / bitmapHeight
    // max picks the fill scale, so the bitmap covers the whole view. Example: view 1000x1000 and
    // bitmap 2000x1000 give ratios 0.5 and 1.0, so scale is 1.0.
    val scale = max(ratioX, ratioY)
    photoMatrix?.setScale(scale, scale)

    // Half the leftover space centers the image; it is negative on the overflowing side, e.g.
    // (1000 - 2000) / 2 = -500 shifts the wide bitmap left by 500.
    var redundantYSpace = viewHeight - (scale * bitmapHeight)
    var redundantXSpace = viewWidth - (scale * bitmapWidth)
    redundantYSpace /= 2f
    redundantXSpace /= 2f

    photoMatrix?.postTranslate(redundantXSpace, redundantYSpace)

    // Subtracting a negative gap gives the drawn size, scale times bitmap size: 1000 + 1000 = 2000
    // wide and 1000 high in the example.
    origWidth = viewWidth - 2 * redundantXSpace
    origHeight = viewHeight - 2 * redundantYSpace

    // The matrix already holds the fill scale, so relative zoom restarts at 1.
    photoScale = 1f

    imageMatrix = photoMatrix

    /**
     * this method calculated min and max scale, central floor needs to
     * provide the proportions of the cadre, floor Min must be
     * does not approach (did not hug) of borders (height or width) cadre
     */

    // ***********from crop
    val scaleFitWidth: Float =
      (viewWidth - cropRect.left * 2).toFloat() / viewWidth
    // Fraction of each view side inside the crop margins; view width 1000 with left inset 100
    // gives 0.8.
    val scaleFitHeight: Float =
      (viewHeight - cropRect.top * 2).toFloat() / viewHeight
    // ***********

    val listScale = mutableListOf(photoScale)

    // The start fit of 1 is always a candidate. The width fit is added only if the content is at
    // least as wide as the view and, once shrunk, its height still covers the crop height
    // fraction.
    if (origWidth >= viewWidth) {
      if (origHeight * scaleFitWidth >= viewHeight * scaleFitHeight) {
        listScale.add(scaleFitWidth)
      }
    }
    // The same test for the height fit, with width and height swapped.
    if (!(origHeight < viewHeight) && !(origWidth * scaleFitHeight < viewWidth * scaleFitWidth)) {
      listScale.add(scaleFitHeight)
    }
    // The smallest candidate wins, so minScale is never above 1.
    minScale = Collections.min(listScale)
    maxScale = (cropRect.width() * bitmapWidth / (viewWidth * 480f))

    // Stores the new fit and limits, if a transformState is attached.
    saveState()
  }

  companion object {

    const val DEFAULT_MODE = 0
  }
}
