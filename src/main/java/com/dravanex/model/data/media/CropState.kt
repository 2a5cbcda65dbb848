package com.dravanex.model.data.media

import android.graphics.Matrix
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the photo matrix, crop rectangle and scale values of a photo.
 */
class CropState : Parcelable {
    var photoMatrix: Matrix = Matrix()
    var crop: Rect = Rect(0, 0, 0, 0)
    var minScale: Float = 1.toFloat()
    var maxScale: Float = 1.toFloat()
    var photoScale: Float = 1.toFloat()
    var origWidth: Float = 0f
    var origHeight: Float = 0f
    var settedBitmapWidth: Int = 0
    var settedBitmapHeight: Int = 0

    // Only a marker is parcelled; the crop values are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Every Photo built without a crop state shares this instance. Its fields are mutable, so
         * a change here reaches all of those photos.
         */
        val EMPTY = CropState()

        @JvmField val CREATOR: Parcelable.Creator<CropState> = object : Parcelable.Creator<CropState> {
            override fun createFromParcel(parcel: Parcel): CropState {
                // Consumes the marker that writeToParcel wrote, so the next value in the parcel is
                // read from the right place. The result always holds default values.
                parcel.readInt()
                return CropState()
            }

            override fun newArray(size: Int): Array<CropState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
