/*
 * Loads a server page for the set pageType: it sets the title from the type, shows loading, builds
 * the page URL from the server address and the type's path, and requests it. The response goes to
 * StaticPagePolicyConsumer and errors to StaticPageErrorConsumer, both of which receive this view
 * model.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravanex.R
import com.dravanex.model.data.StaticPageType
import com.dravanex.model.server.responses.PolicyTermsResponse
import io.reactivex.SingleTransformer
import app.chat.UserManager
import app.network.DefaultSessionTransformer
import app.ui.handlers.StaticPageErrorConsumer
import app.ui.handlers.StaticPagePolicyConsumer

class StaticPageVM(application: Application) : BaseVM(application) {
    @JvmField val title = ObservableField<String>()
    /**
     * Must be set before loadPage; while it is null, loadPage does nothing.
     */
    var pageType: StaticPageType? = null
    /**
     * Starts true, so the page shows as loading before the first request.
     */
    @JvmField var loading = ObservableBoolean(true)
    @JvmField val content = ObservableField<Spanned>()
    @JvmField val errorEvent = ObservableInt()


    @SuppressLint("CheckResult")
    fun loadPage() {
        pageType?.let {
            title.set(app.getString(it.title))
            // Set to true again so a repeated loadPage shows loading before its new request.
            loading.set(true)
            val pageUrl = it.path

            UserManager.requestManager.run {
                // For a page path p, this gives server_url + "/api/v1/dravanexApi/sa/" + p.
                val url = String.format("%s/api/v1/%s/%s",
                        context.getString(R.string.server_url),
                        "dravanexApi/sa",
                        pageUrl)

                service.requestPolicyTerms(url)
                        .compose(DefaultSessionTransformer(this) as SingleTransformer<Any, PolicyTermsResponse>)
                        .subscribe(StaticPagePolicyConsumer(this@StaticPageVM),
                                StaticPageErrorConsumer(this@StaticPageVM))
            }
        }
    }
}
