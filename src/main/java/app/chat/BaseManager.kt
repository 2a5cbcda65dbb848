/*
 * Base for the singleton managers. attach stores the context and gets the shared ApiClient, which
 * subclasses need before they make any request.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Context
import app.network.ApiClient

abstract class BaseManager {

    @SuppressLint("StaticFieldLeak")
    @JvmField var context: Context? = null
    lateinit var requestManager: ApiClient

    open fun attach(context: Context) {
        this.context = context
        requestManager = ApiClient.getInstance(context)
    }
}
