/*
 * Manages the photo picker grid, where at most one photo is selected at a time. Clicks come from
 * GalleryAdapter through onPhotoClick. A photo with a real uri toggles the selection and animates
 * the action button when the selection starts or ends. The entry whose uri is Uri.EMPTY instead
 * requests storage and camera permissions and continues through GrantedVideoFunction.
 */
package com.dravanex.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.chat.AppState
import app.ui.handlers.GrantedVideoFunction
import app.ui.handlers.UriIgnoreConsumer
import app.ui.adapter.GalleryAdapter
import com.dravanex.R
import com.dravanex.model.data.PhotoListItem
import io.reactivex.android.schedulers.AndroidSchedulers

@SuppressLint("CheckResult")
class GalleryVM(application: Application) : BaseVM(application) {

    val onPhotoClick: (PhotoListItem) -> Unit = { item ->
        if (item.photo.uri != Uri.EMPTY) {
            // The earlier state is kept so that a new button animation is set only when the
            // selection flips between none and some.
            val selectionBefore = hasSelection.get()
            // This is also updated on deselect. If the item is not in photos, the index is -1.
            selectedIndex = photos.indexOf(item)
            // Toggle the clicked photo and deselect all the others
            photos.forEach { it.isSelected.set(it == item && !item.isSelected.get()) }
            hasSelection.set(photos.count { it.isSelected.get() } > 0)
            if (selectionBefore != hasSelection.get()) {
                val animResId = if (hasSelection.get()) R.anim.reg_btn_zoom_in else R.anim.reg_btn_zoom_out
                val animation = AnimationUtils.loadAnimation(app, animResId)
                buttonAnimation.set(animation)
            }
        } else {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            AppState.rxPermissions.request(*permissions)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(GrantedVideoFunction.INSTANCE as io.reactivex.functions.Function<Boolean, io.reactivex.Observable<Uri>>)
                    .subscribe(UriIgnoreConsumer.instance)
        }
    }

    @JvmField var items: List<PhotoListItem> = emptyList()
    /**
     * Alias of items, so a read or write through either name touches the same list.
     */
    var photos: List<PhotoListItem>
        get() = items
        set(value) { items = value }
    @JvmField var selectedIndex = 0
    @JvmField val errorMessage = ObservableField<String>()
    @JvmField val hasSelection = ObservableBoolean(false)
    @JvmField val buttonAnimation = ObservableField<Animation>()
    @JvmField val photoAdapter = GalleryAdapter(onPhotoClick)

    init {
        photos = emptyList()
    }
}
