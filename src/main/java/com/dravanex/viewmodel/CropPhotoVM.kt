/*
 * Holds the photo being cropped, its source, and the crop, processing and upload flags.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.dravanex.model.data.PhotoListItem

@SuppressLint("CheckResult")
class CropPhotoVM (application: Application) : BaseVM(application) {

    var photoItem: PhotoListItem? = null
    var source: Int? = null
    /**
     * Recomputed on every read, so it always mirrors source; isUploading is likewise the same
     * object as isProcessing.
     */
    val permissionStatus get() = source
    val isCropEnabled = ObservableBoolean(true)
    val isProcessing = ObservableBoolean(false)
    val isUploading = isProcessing
    val isUploaded = ObservableBoolean(false)


}
