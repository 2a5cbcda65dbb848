/*
 * Shows a photo in a zoomable image view under a grid overlay so the user can position it for
 * cropping. Touches on the grid are forwarded to the zoom view, so gestures on the grid move the
 * photo. setPhotoItem copies the photo to the cache and gives the zoom view the photo's crop state
 * before loading the file with Glide. Once the image is set, the zoom view gets the grid's crop
 * rectangle and then either its starting scale or its saved transform.
 */
package com.dravanex.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chat.PhotoCapture
import com.bumptech.glide.Glide
import com.dravanex.R
import com.dravanex.model.data.PhotoListItem
import com.dravanex.model.data.media.CropState

class CropPhotoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var state = CropState.EMPTY

    init {
        LayoutInflater.from(context).inflate(R.layout.crop_photo_view, this)

        // Touches that land on the grid are handed to the photo view's own listener, so dragging
        // or pinching over the grid moves and zooms the photo.
        findViewById<GridCropView>(R.id.gridCV).setOnTouchListener(findViewById<ZoomImageView>(R.id.photoIV).viewOnTouchListener)
    }

    fun setPhotoItem(photoItem: PhotoListItem?) {
        photoItem?.let {
            // If the copy returns null, nothing is loaded and the view stays as it was.
            val file = PhotoCapture.copyToCache(photoItem.photo.uri)
            file?.let {
                // A crop state equal to EMPTY marks a photo never cropped; it is replaced with a
                // new CropState so the zoom view gets a value of its own to work on.
                val asNew = photoItem.photo.cropState == CropState.EMPTY
                if (asNew) photoItem.photo.cropState = CropState()
                // Set before loading so applyTransformState in the image-set callback finds this
                // state.
                findViewById<ZoomImageView>(R.id.photoIV).transformState = photoItem.photo.cropState
                val photoView = findViewById<ZoomImageView>(R.id.photoIV)
                Glide.with(photoView).asBitmap().load(it).into(photoView)
                findViewById<ZoomImageView>(R.id.photoIV).onImageSetListener = {
                    findViewById<ZoomImageView>(R.id.photoIV).cropRect = findViewById<GridCropView>(R.id.gridCV).getGridRect()
                    // A new photo starts from the default scale, an edited one gets its saved transform back
                    if (asNew) findViewById<ZoomImageView>(R.id.photoIV).setStartScale(it) else findViewById<ZoomImageView>(R.id.photoIV).applyTransformState()
                }
            }
        }
    }
}
