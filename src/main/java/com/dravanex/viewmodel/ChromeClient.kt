/*
 * A WebChromeClient subclass that overrides nothing, so every callback keeps the platform default.
 */
package com.dravanex.viewmodel

import android.webkit.WebChromeClient

class ChromeClient : WebChromeClient()
