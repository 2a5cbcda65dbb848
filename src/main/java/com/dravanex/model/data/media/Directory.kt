package com.dravanex.model.data.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Folder from where images are expected to
 * be uploaded or category of images
 *
 * @param previewUri Cover uri
 * @param folderName Name of the path
 * @constructor
 * @param mediaCount Indicates size
 */
data class Directory(
    val previewUri: Uri,
    val folderName: String,
    val bucketId: Int,
    val lastUpdate: Date,
    var mediaCount: Int = 0
) : Parcelable {

    /**
     * Reads values in the order writeToParcel writes them. A null Uri becomes Uri.EMPTY and a null
     * name becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        previewUri = parcel.readParcelable(Uri::class.java.classLoader) ?: Uri.EMPTY,
        folderName = parcel.readString() ?: "",
        bucketId = parcel.readInt(),
        lastUpdate = Date(parcel.readLong()),
        mediaCount = parcel.readInt()
    )

    /**
     * The write order here must match the parcel constructor exactly, or every later value is read
     * from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(previewUri, flags)
        parcel.writeString(folderName)
        parcel.writeInt(bucketId)
        // The date is stored as epoch milliseconds and rebuilt with Date(long).
        parcel.writeLong(lastUpdate.time)
        parcel.writeInt(mediaCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Directory> {
        override fun createFromParcel(parcel: Parcel): Directory {
            return Directory(parcel)
        }

        override fun newArray(size: Int): Array<Directory?> {
            return arrayOfNulls(size)
        }
    }
}
