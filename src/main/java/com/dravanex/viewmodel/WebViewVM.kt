/*
 * View model for a web page screen: observable title and URL for the layout, plus a web client and
 * a chrome client for it to attach, each created once per view model.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.ObservableField

class WebViewVM(application: Application) : BaseVM(application) {

    @JvmField val pageTitle = ObservableField<String>()
    @JvmField val pageUrl = ObservableField<String>()
    @JvmField val webViewClient: WebViewClient = WebClient()
    @JvmField val chromeClient: WebChromeClient = ChromeClient()
}
