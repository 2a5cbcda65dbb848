/*
 * A WebViewClient subclass that overrides nothing, so every callback keeps the platform default.
 */
package com.dravanex.viewmodel

import android.webkit.WebViewClient

class WebClient : WebViewClient()
