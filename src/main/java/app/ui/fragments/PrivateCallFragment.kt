/*
 * Private call screen whose three inputs, isIncomingCall, profile and callId, are stored in the
 * fragment arguments under their property names, each by its own delegate. The three delegates
 * differ only in value type. The caller must set all three before the view is created, and
 * onViewCreated then passes them to PrivateCallVM. The class is marked
 * Inset(InsetType.Fullscreen).
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.dravanex.R
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.viewmodel.PrivateCallVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Inset(InsetType.Fullscreen)
class PrivateCallFragment : BaseFragment<PrivateCallVM>() {
    override val layoutId: Int = R.layout.private_call_fragment
    override val vmClass: Class<PrivateCallVM> = PrivateCallVM::class.java

    /**
     * Reading any of these three properties before it has been set throws IllegalStateException.
     */
    var isIncomingCall: Boolean by PrivateCallIncomingDelegate()
    var profile: Profile by PrivateCallProfileDelegate()
    var callId: String by PrivateCallCallIdDelegate()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.apply {
            // isDeclined receives the isIncomingCall value, and callerProfile receives the stored
            // profile.
            isDeclined.set(isIncomingCall)
            callerProfile.set(profile)
            // Inside apply, a bare callId would resolve to the view model's own property, so the
            // label is needed to read the fragment's argument-backed value.
            callId = this@PrivateCallFragment.callId
        }
    }

    class PrivateCallIncomingDelegate : ReadWriteProperty<Fragment, Boolean> {
        /**
         * Creates an empty arguments Bundle on the first write, then stores the value under the
         * property name. The two delegates below follow the same pattern.
         */
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            with(BundleSpanUtils) {
                (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name, value)
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean =
            (thisRef.arguments?.get(property.name) as? Boolean)
                ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    class PrivateCallProfileDelegate : ReadWriteProperty<Fragment, Profile> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Profile) {
            with(BundleSpanUtils) {
                (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name, value)
            }
        }

        /**
         * The as? cast turns both a missing key and a value of another type into the exception.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Profile =
            (thisRef.arguments?.get(property.name) as? Profile)
                ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    class PrivateCallCallIdDelegate : ReadWriteProperty<Fragment, String> {
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            with(BundleSpanUtils) {
                (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name, value)
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            (thisRef.arguments?.get(property.name) as? String)
                ?: throw IllegalStateException("Property ${property.name} could not be read")
    }
}
