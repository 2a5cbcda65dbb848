/*
 * Lists the photos of one Directory, which DirectoryArgumentDelegate keeps in the arguments.
 * onViewCreated loads that directory's photos and sorts them with PhotoDateComparator. It wraps
 * each one as an unselected PhotoListItem and hands the list to the view model's adapter. The
 * folder name is written into the view model's errorMessage field.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import app.chat.PhotoCapture
import app.chat.PhotoDateComparator
import app.notifications.swipe.BundleSpanUtils
import com.dravanex.R
import com.dravanex.model.data.PhotoListItem
import com.dravanex.model.data.media.Directory
import com.dravanex.viewmodel.GalleryVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GalleryFragment : BaseFragment<GalleryVM>() {

    override val layoutId: Int = R.layout.gallery_fragment

    override val vmClass: Class<GalleryVM> = GalleryVM::class.java

    var directory by DirectoryArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let {
            it.errorMessage.set(directory.folderName)
            val files = PhotoCapture.getPhotos(directory).sortedWith(PhotoDateComparator())
            it.photos = files.map { photo ->
                PhotoListItem(photo, ObservableBoolean(false))
            }
            // The adapter gets a new mutable copy, so changes made to that list do not alter
            // photos.
            it.photoAdapter.initItems2(it.photos.toMutableList())
        }
    }

    companion object {
        class DirectoryArgumentDelegate : ReadWriteProperty<Fragment, Directory> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): Directory =
                thisRef.arguments?.get(property.name) as? Directory ?: throw IllegalStateException("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Directory) {
                with(BundleSpanUtils) {
                    (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name, value)
                }
            }
        }
    }
}
