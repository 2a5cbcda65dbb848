/*
 * Sets up a web page screen from a StaticPageType in the fragment arguments. The view model gets
 * the page's title string and a URL built from the server_url string resource plus the type's
 * path.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.model.data.StaticPageType
import com.dravanex.viewmodel.WebViewVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WebViewFragment : BaseFragment<WebViewVM>() {

    override val layoutId = R.layout.web_view_fragment
    override val vmClass = WebViewVM::class.java

    /**
     * Read only in onViewCreated. By then the arguments must hold a StaticPageType under the key
     * pageType, or the delegate throws IllegalStateException.
     */
    private var pageType by WebPageTypeDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            if (this != null) {
                pageTitle.set(app.getString(pageType.title))
                // Plain concatenation: no separator is inserted between the server URL and the
                // path.
                pageUrl.set(app.getString(R.string.server_url) + pageType.path)
            }
        }
    }

    private class WebPageTypeDelegate : ReadWriteProperty<Fragment, StaticPageType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): StaticPageType {
            return thisRef.arguments?.get(property.name) as? StaticPageType ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: StaticPageType) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }
}
