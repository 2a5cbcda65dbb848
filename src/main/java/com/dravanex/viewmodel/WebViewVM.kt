package com.dravanex.viewmodel

import android.app.Application
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.ObservableField

class WebViewVM(application: Application) : BaseVM(application) {

    val pageTitle = ObservableField<String>()
    val pageUrl = ObservableField<String>()
    /**
     * Each model gets its own client instances, and neither one overrides anything.
     */
    val webViewClient: WebViewClient = WebClient()
    val chromeClient: WebChromeClient = ChromeClient()
}
