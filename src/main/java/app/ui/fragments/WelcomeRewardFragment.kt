/*
 * Full-screen reward screen whose coin amount is stored in the arguments under
 * "welcomeRewardCoinsAmount". When the view is created, it registers WelcomeRewardBackCallback for
 * the view's lifecycle and sets the amount on the view model's rewardEvent.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import app.ui.handlers.WelcomeRewardBackCallback
import com.dravanex.R
import com.dravanex.viewmodel.WelcomeRewardVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Inset(InsetType.Fullscreen)
class WelcomeRewardFragment : BaseFragment<WelcomeRewardVM>() {

    override val layoutId: Int = R.layout.welcome_reward_fragment

    override val vmClass: Class<WelcomeRewardVM> = WelcomeRewardVM::class.java

    var welcomeRewardCoinsAmount: Int by CoinsArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
            // recreating the view does not stack callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, WelcomeRewardBackCallback(it))
        }
        viewModel?.rewardEvent?.set(welcomeRewardCoinsAmount)
    }

    companion object {
        class CoinsArgumentDelegate : ReadWriteProperty<Fragment, Int> {
            /**
             * Throws if the amount was never set, so callers must assign welcomeRewardCoinsAmount
             * before the view is created.
             */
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
