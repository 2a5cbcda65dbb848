/*
 * Builds the gallery's folder list from the device's images. init queries MediaStore for every
 * external image, keeps rows whose MIME type matches an AllowedExtension, and makes one Directory
 * per image. These are sorted and grouped by folder name, and each group is reduced to its first
 * entry, which carries the group size as mediaCount. Tapping a folder opens a GalleryFragment for
 * it.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import com.dravanex.R
import com.dravanex.model.data.media.AllowedExtension
import com.dravanex.model.data.media.Directory
import app.chat.DirectoryLastUpdateComparator
import app.chat.FragmentNavigator
import app.chat.PhotoCapture
import app.ui.adapter.DirectoryAdapter
import app.ui.fragments.GalleryFragment
import java.util.Date
import java.util.concurrent.TimeUnit

class PreviewGalleryVM(app: Application) : BaseVM(app) {
    val directoryClickHandler: (Directory) -> Unit = {
        val fragment = GalleryFragment()
        fragment.directory = it
        FragmentNavigator.showFragment(fragment, true)
    }
    @JvmField val directoriesAdapter: DirectoryAdapter

    init {
        directoriesAdapter = DirectoryAdapter(directoryClickHandler)

        val context = PhotoCapture.context

        val directories = mutableListOf<Directory>()

        val projections = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.MIME_TYPE)
        // The query is null when PhotoCapture.context is null or the resolver returns no cursor,
        // and the list then stays empty.
        val query = context?.contentResolver?.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, null)
        if (query != null) {
            val idColumnIndex = query.getColumnIndex(MediaStore.Images.Media._ID)
            val folderColumnIndex = query.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val bucketIdColumnIndex = query.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
            val mimeTypeColumnIndex = query.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
            val dateColumnIndex = query.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)

            while (query.moveToNext()) {
                val mimeType = query.getString(mimeTypeColumnIndex)
                val acceptedMimeTypes = AllowedExtension.values().map { it.type }
                if (acceptedMimeTypes.contains(mimeType)) {
                    val bucketId = query.getInt(bucketIdColumnIndex)
                    val bucketName = query.getString(folderColumnIndex).let {
                        // A null name or "0" falls back to default_folder_name. The !! below needs
                        // that lookup to give a non-null string.
                        if (it == "0" || it == null) {
                            PhotoCapture.context?.getString(R.string.default_folder_name)
                        } else it
                    }
                    val uri = query.getLong(idColumnIndex).let { id -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id) }
                    // DATE_ADDED is in seconds, so 1,500 becomes 1,500,000 ms.
                    val date = query.getLong(dateColumnIndex).let { seconds -> Date(TimeUnit.SECONDS.toMillis(seconds)) }

                    // mediaCount starts at 0 and is set after grouping.
                    directories.add(Directory(uri, bucketName!!, bucketId, date, 0))
                }
            }
        }

        query?.close()

        // groupBy keeps the order in which folder names first appear after sorting, and it merges
        // different buckets that share a name. Three images in "Camera" and one in "Downloads"
        // give two entries, with counts 3 and 1.
        val transform = directories.sortedWith(DirectoryLastUpdateComparator()).groupBy { it.folderName }
        val result: MutableList<Directory> = transform.values.map { map ->
            val directory = map.first()
            directory.mediaCount = map.size
            directory
        }.toMutableList()
        directoriesAdapter.initItems2(ArrayList(result))
    }
}
