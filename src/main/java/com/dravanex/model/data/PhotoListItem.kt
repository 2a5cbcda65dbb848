/*
 * Wraps a Photo with its own selection flag so the pair can be passed through a Parcel.
 * writeToParcel writes the photo's fields and then the flag, and CREATOR reads them back in that
 * same order to rebuild the item.
 */
package com.dravanex.model.data

import android.os.Parcel
import android.os.Parcelable
import com.dravanex.model.data.media.Photo
import androidx.databinding.ObservableBoolean

data class PhotoListItem(
    val photo: Photo,
    
    val isSelected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is required: the photo's fields come first and the flag second, matching the reads
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        photo.writeToParcel(dest, flags)
        dest.writeParcelable(isSelected, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoListItem> =
            object : Parcelable.Creator<PhotoListItem> {
                override fun createFromParcel(source: Parcel): PhotoListItem {
                    return PhotoListItem(
                        photo = Photo.CREATOR.createFromParcel(source),
                        isSelected = source.readParcelable<ObservableBoolean>(PhotoListItem::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<PhotoListItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
