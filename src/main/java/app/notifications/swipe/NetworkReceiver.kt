/*
 * Turns connectivity broadcasts into a stream. Each broadcast checks the active network and pushes
 * CONNECTED or DISCONNECTED into a shared BehaviorSubject, which observers read through
 * observeNetworkState.
 */
package app.notifications.swipe

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NetworkReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        networkSubject.onNext(
            if (isNetwork(context)) NetworkState.CONNECTED
            else NetworkState.DISCONNECTED
        )
    }

    fun isNetwork(context: Context): Boolean {
        var isConnected: Boolean = false // Initial Value
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Connected only when an active network exists and has a cellular, Wi-Fi, Ethernet or VPN
        // transport. No active network, or null capabilities, gives false.
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            isConnected = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || networkCapabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }

        return isConnected
    }

    enum class NetworkState {
        CONNECTED, DISCONNECTED
    }

    companion object {
        /**
         * Replays the latest state to each new subscriber. Before the first broadcast it holds no
         * value, so subscribers receive nothing until then.
         */
        val networkSubject: BehaviorSubject<NetworkState> = BehaviorSubject.create<NetworkState>()

        /**
         * hide() returns a plain Observable, so callers cannot push states through it.
         */
        fun observeNetworkState(): Observable<NetworkState> = networkSubject.hide()
    }
}
