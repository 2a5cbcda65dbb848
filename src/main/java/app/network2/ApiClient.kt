/*
 * Builds one Retrofit instance from the given base URL and OkHttp client. It converts bodies with
 * a default Gson and adds RxJava2 call adapters for Rx return types.
 */
package app.network2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(serverUrl: String, okHttpClient: OkHttpClient) {
    /**
     * Exposed as a plain field for Java callers. This same instance does Retrofit's body
     * conversion.
     */
    @JvmField
    val gson: Gson =
        GsonBuilder()
            .create()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()
}
