/*
 * Gallery item kinds, which Gson serializes as "photo" or "video".
 */
package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName

enum class GalleryItemType {
    @SerializedName("photo")
    PHOTO,
    @SerializedName("video")
    VIDEO
}
