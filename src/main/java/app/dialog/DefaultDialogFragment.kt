/*
 * Shows a plain dialog with a header and a description, both stored in the fragment's arguments
 * Bundle by delegates keyed with the property name. Callers set both properties before the dialog
 * is shown. onViewCreated then reads them and copies them into DefaultDialogVM, and a missing
 * value throws there instead of leaving the text blank.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.DefaultDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DefaultDialogFragment : BaseDialog<DefaultDialogVM>() {

    companion object {}

    override val layoutId: Int = R.layout.default_dialog
    override val viewModelClass: Class<DefaultDialogVM> = DefaultDialogVM::class.java

    var headerText by HeaderTextArgument()

    var descriptionText by DescriptionTextArgument()


    /**
     * Creates the arguments Bundle on the first write so that later properties share it. Reading a
     * key that is absent or not a String ends in error().
     */
    class HeaderTextArgument : ReadWriteProperty<Fragment, String> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name,
                    value)
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? String
                        ?: error("Property ${property.name} could not be read")
    }

    class DescriptionTextArgument : ReadWriteProperty<Fragment, String> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name,
                    value)
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? String
                        ?: error("Property ${property.name} could not be read")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each block is skipped when viewModel is null, and each read throws if the caller never
        // set that property.
        viewModel?.apply {
            descriptionText = this@DefaultDialogFragment.descriptionText
        }
        viewModel?.apply {
            headerText = this@DefaultDialogFragment.headerText
        }
    }
}
