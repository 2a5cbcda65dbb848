package com.dravanex.model.data.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Entity that represents photo for purpose of serialization
 * @property uri Uri for sharing file
 * @property date Date for filtering and sorting
 * @property cropState crop and scale aggregated together
 */
data class Photo(
    val uri: Uri,
    val date: Date,
    var cropState: CropState = CropState.EMPTY
) : Parcelable {

    /**
     * The write order is uri, then date, then the crop marker, and createFromParcel reads them
     * back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeSerializable(date)
        // The crop state is written into this same parcel, so CropState.CREATOR reads its marker
        // from here.
        cropState.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                // Each unparcelled photo gets a new default CropState, not CropState.EMPTY.
                return Photo(parcel.readParcelable(Photo::class.java.classLoader),
                        parcel.readSerializable() as Date,
                        CropState.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
