/*
 * Shows a static page whose StaticPageType comes from the fragment arguments. onViewCreated copies
 * the type into the view model and then calls loadPage, so the view model has the type before
 * loading starts.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.model.data.StaticPageType
import com.dravanex.viewmodel.StaticPageVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StaticPageFragment : BaseFragment<StaticPageVM>() {

    override val layoutId = R.layout.static_page_fragment
    override val vmClass = StaticPageVM::class.java

    var pageType by StaticPageTypeDelegate()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            if (this != null) {
                // Inside with(viewModel), a bare pageType is the view model's property, and the
                // qualified right side reads this fragment's argument-backed value.
                pageType = this@StaticPageFragment.pageType
                loadPage()
            }
        }
    }

    private class StaticPageTypeDelegate : ReadWriteProperty<Fragment, StaticPageType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): StaticPageType {
            // Throws if pageType was never set, so callers must assign it before the view is
            // created.
            return thisRef.arguments?.get(property.name) as? StaticPageType ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: StaticPageType) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

}
