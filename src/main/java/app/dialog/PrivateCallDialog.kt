/*
 * Dialog for a private call that reads an avatar URL and a user id from the fragment's arguments
 * bundle and hands both to its view model once the view exists. Both properties are delegated to
 * that bundle, so they must be written before the view is created. The values then last as long as
 * the arguments do, not just as long as this instance.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.PrivateCallDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Private Call dialog
 */
class PrivateCallDialog : BaseDialog<PrivateCallDialogVM>() {
    override val layoutId = R.layout.private_call_dialog
    override val viewModelClass = PrivateCallDialogVM::class.java

    /**
     * Reads the argument whose key is the property name. A missing bundle, a missing key or a
     * non-String value throws IllegalStateException, so reading before assigning fails.
     */
    var avatarUrl: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.get(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // create the arguments bundle on first write
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    var userId: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.get(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // create the arguments bundle on first write
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar URL is placed in the subtitle field. If there is no view model, both writes
        // are skipped.
        viewModel?.subtitleText?.set(avatarUrl)
        viewModel?.userId = userId
    }
}
