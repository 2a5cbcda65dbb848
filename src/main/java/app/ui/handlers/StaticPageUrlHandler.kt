/*
 * Turns a callback URL into a page switch: it drops the first character, Base64-decodes the rest
 * as UTF-8, then loads the privacy or terms page or pops the navigator stack on "close".
 */
package app.ui.handlers

import app.chat.FragmentNavigator
import app.notifications.swipe.TestConfig
import com.dravanex.model.data.StaticPageType
import com.dravanex.viewmodel.StaticPageVM
import java.nio.charset.Charset

class StaticPageUrlHandler(private val viewModel: StaticPageVM) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            val encoded = url.drop(1)
            val decoded = String(android.util.Base64.decode(encoded, 0), Charset.forName("UTF-8"))
            // The checks run in order, so decoded text that contains both paths opens the privacy
            // page.
            if (decoded.contains(StaticPageType.PRIVACY.path)) {
                viewModel.pageType = StaticPageType.PRIVACY
                viewModel.loadPage()
            } else if (decoded.contains(StaticPageType.TERMS.path)) {
                viewModel.pageType = StaticPageType.TERMS
                viewModel.loadPage()
            } else if (decoded.contains("close")) {
                FragmentNavigator.resetStack()
            }
        } catch (e: Exception) {
            // Invalid Base64 throws here and is swallowed; the trace is printed only in test mode.
            if (TestConfig.testMode) e.printStackTrace()
        }
    }
}
