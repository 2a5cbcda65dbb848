/*
 * Shows one photo full-screen for cropping. The caller sets photoItem and source, which are stored
 * in the fragment's arguments under the property names. onViewCreated then copies both into the
 * view model. Because the values live in arguments, they survive the fragment being recreated.
 * Reading either one before it was set throws.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.dravanex.R
import com.dravanex.model.data.PhotoListItem
import com.dravanex.viewmodel.CropPhotoVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Inset(InsetType.Fullscreen)
class CropPhotoFragment : BaseFragment<CropPhotoVM>() {

    override val vmClass: Class<CropPhotoVM> = CropPhotoVM::class.java

    override val layoutId: Int = R.layout.crop_photo_fragment

    var photoItem by PhotoItemArgumentDelegate()

    var source by SourceArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.also {
            it.photoItem = photoItem
            it.source = source
        }
    }

    companion object {

        /**
         * Stores and reads a PhotoListItem in the arguments under the property's name, here
         * "photoItem". setValue creates the arguments bundle when none exists, so the first
         * assignment works on a fresh fragment.
         */
        class PhotoItemArgumentDelegate : ReadWriteProperty<Fragment, PhotoListItem> {
            /**
             * Throws IllegalStateException when the arguments are null, the key is absent or the
             * stored value is not a PhotoListItem.
             */
            override fun getValue(thisRef: Fragment, property: KProperty<*>): PhotoListItem =
                thisRef.arguments?.get(property.name) as? PhotoListItem ?: throw IllegalStateException("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PhotoListItem) {
                with(BundleSpanUtils) {
                    (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name, value)
                }
            }
        }

        class SourceArgumentDelegate : ReadWriteProperty<Fragment, Int> {
            override fun getValue(thisRef: Fragment, property: KProperty<*>): Int =
                thisRef.arguments?.get(property.name) as? Int ?: throw IllegalStateException("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
                with(BundleSpanUtils) {
                    (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name, value)
                }
            }
        }
    }
}
