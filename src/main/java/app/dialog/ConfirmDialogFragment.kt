/*
 * Shows a confirmation dialog whose header, description, cancel visibility and button labels live
 * in the fragment's arguments Bundle, each through a delegate keyed by its property's name.
 * newInstance writes all five through those delegates, and onViewCreated reads them back and
 * copies them, with the onConfirm callback, into ConfirmDialogVM. Required values throw when read
 * if absent. Missing button labels fall back to the platform OK and Cancel strings.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.ConfirmDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ConfirmDialogFragment : BaseDialog<ConfirmDialogVM>() {

    override val layoutId: Int = R.layout.confirm_dialog
    override val viewModelClass: Class<ConfirmDialogVM> = ConfirmDialogVM::class.java


    /**
     * Stored under the key "headerText"; reading it before any write throws IllegalStateException.
     */
    var headerText by HeaderTextArgument()

    var descriptionText by DescriptionTextArgument()

    var showCancel by ShowCancelArgument()

    /**
     * Setting null removes the key, which later selects the platform OK label.
     */
    var okButtonText by OkButtonTextArgument()

    var cancelButtonText by CancelButtonTextArgument()

    /**
     * Kept only in this instance, not in the arguments. onViewCreated copies it, so assign it
     * before the view is created.
     */
    var onConfirm: (() -> Unit)? = null

    /**
     * Both accessors use property.name as the key, so renaming the delegated property changes
     * which key is written and read.
     */
    class HeaderTextArgument : ReadWriteProperty<Fragment, String> {

        /**
         * The arguments Bundle is created on the first write and reused by every later property.
         */
        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name,
                    value)
        }

        /**
         * The as? cast gives null for a missing key or a non-String entry, and both cases end in
         * error().
         */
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

    /**
     * A missing key throws instead of reading as false.
     */
    class ShowCancelArgument : ReadWriteProperty<Fragment, Boolean> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name,
                    value)
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? Boolean
                        ?: error("Property ${property.name} could not be read")
    }

    class OkButtonTextArgument : ReadWriteProperty<Fragment, String?> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // Removing on null clears any earlier label, so getValue then returns null rather than
            // a stale value.
            if (value == null) bundle.remove(property.name) else bundle.putBundleValue(property.name, value)
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? String
    }

    class CancelButtonTextArgument : ReadWriteProperty<Fragment, String?> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
            val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            if (value == null) bundle.remove(property.name) else bundle.putBundleValue(property.name, value)
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When viewModel is null, none of these values reach the dialog.
        viewModel?.apply {
            this.title = this@ConfirmDialogFragment.headerText
            this.message = this@ConfirmDialogFragment.descriptionText
            this.cancelButtonVisible.set(this@ConfirmDialogFragment.showCancel)
            // Example: newInstance(..., okButtonText = null, ...) leaves no "okButtonText" key, so
            // this reads null and shows android.R.string.ok.
            this.confirmText =
                    this@ConfirmDialogFragment.okButtonText ?: getString(android.R.string.ok)
            this.cancelText = this@ConfirmDialogFragment.cancelButtonText
                    ?: getString(android.R.string.cancel)
            this.onConfirm = this@ConfirmDialogFragment.onConfirm
        }
    }

    companion object {

        /**
         * Assigns every delegated property, so all required keys exist before onViewCreated reads
         * them.
         */
        fun newInstance(
                headerText: String,
                descriptionText: String,
                showCancel: Boolean,
                okButtonText: String?,
                cancelButtonText: String?
        ) = ConfirmDialogFragment().apply {
            this.headerText = headerText
            this.descriptionText = descriptionText
            this.showCancel = showCancel
            this.okButtonText = okButtonText
            this.cancelButtonText = cancelButtonText
        }
    }
}
