/*
 * Copies a shared map of headers onto every request passing through this OkHttp interceptor, then
 * sends the rebuilt request down the chain.
 */
package app.headers

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

class HeaderInterceptor(
    val headers: ConcurrentHashMap<String, String>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()

        val requestHeaders = request.headers.newBuilder()

        for ((key, value) in headers.entries) {
            // A request that already has a non-empty Content-Type keeps it. Every other key in the
            // map replaces any value the request had for that header.
            if (key == "Content-Type" && !TextUtils.isEmpty(request.header("Content-Type"))) continue
            requestHeaders[key] = value
        }

        return chain.proceed(
            builder
                .headers(requestHeaders.build())
                .build()
        )
    }
}
