/*
 * Permissions screen whose inBackStack flag is kept in the fragment arguments, which survive
 * fragment re-creation. onViewCreated copies the flag to the view model and registers a back
 * handler that is tied to the view lifecycle.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils
import app.ui.handlers.RegSlideBackHandler
import com.dravanex.R
import com.dravanex.viewmodel.PermissionsVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PermissionsFragment : BaseFragment<PermissionsVM>() {
    override val layoutId: Int = R.layout.permissions_fragment
    override val vmClass: Class<PermissionsVM> = PermissionsVM::class.java

    /**
     * The flag must be set before the view is created, because reading it while unset throws.
     */
    var inBackStack: Boolean by PermissionsInBackStackDelegate()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This whole block is skipped when viewModel is null, and then no back callback is
        // registered either.
        viewModel?.apply {
            shouldRequest = inBackStack
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                RegSlideBackHandler(!inBackStack)
            )
        }
    }

    class PermissionsInBackStackDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            with(BundleSpanUtils) {
                (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(
                    property.name,
                    value
                )
            }
        }

        /**
         * Throws IllegalStateException when the arguments or the key are missing or the stored
         * value is not a Boolean.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
            (thisRef.arguments?.get(property.name) as? Boolean)
                ?: throw IllegalStateException("Property ${property.name} could not be read")
    }
}
