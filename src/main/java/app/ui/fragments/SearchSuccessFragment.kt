/*
 * Shows a matched call request. The RequestCall in the fragment's arguments is read through
 * RequestCallDelegate and copied into the view model's request id and observable user fields. Then
 * the user's interests are loaded and passed to InterestSelectionHandler. onViewCreated also
 * installs a view-lifetime back handler and a MotionLayout transition listener, both built on the
 * view model.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import app.chat.UserManager
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import app.ui.handlers.InterestSelectionHandler
import app.ui.handlers.SearchSuccessBackHandler
import app.ui.handlers.SearchSuccessTransitionListener
import com.dravanex.R
import com.dravanex.model.server.model.call.RequestCall
import com.dravanex.viewmodel.SearchSuccessVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Inset(InsetType.Fullscreen)
class SearchSuccessFragment : BaseFragment<SearchSuccessVM>() {
    override val layoutId: Int get() {
        return R.layout.search_success_fragment
    }

    override val vmClass: Class<SearchSuccessVM>? get() {
        return SearchSuccessVM::class.java
    }

    /**
     * This is stored in the arguments bundle under the key "requestCallInfo". It must be set
     * before the view is created, because reading it without a value throws.
     */
    var requestCallInfo: RequestCall by RequestCallDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.let {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SearchSuccessBackHandler(it))
        }
        viewModel?.let {
            // The layout must contain a MotionLayout with the id mainMotionLayout, or the cast
            // throws.
            val mainMotionLayout = getView()?.findViewById<View>(R.id.mainMotionLayout) as MotionLayout
            mainMotionLayout.setTransitionListener(SearchSuccessTransitionListener(it))
        }
        viewModel?.let {
            requestCallInfo.run {
                offer.run {
                    validTill
                    createdAt
                }

                it.requestId = requestId

                offer.user.run {
                    it.avatarUrl.set(avatarUrl)
                    // For example, a screen name of Sam with age 27 shows as "Sam, 27".
                    it.nameAge.set("${screenName}, ${age}")
                    it.location.set(location)
                    it.countryFlagUrl.set(countryFlagUrl)
                }
                UserManager.getInstance().loadInterests()
                        .subscribe(InterestSelectionHandler(offer.user, this, it))
            }
        }
    }

    class RequestCallDelegate : ReadWriteProperty<Fragment, RequestCall> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RequestCall {
            // A missing bundle, a missing key or a value of another type all end in
            // IllegalStateException.
            return thisRef.arguments?.get(property.name) as? RequestCall
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RequestCall) {
            // This creates and attaches an arguments bundle when the fragment has none.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    companion object {
    }
}
