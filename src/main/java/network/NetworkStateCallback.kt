package network

import android.net.ConnectivityManager
import android.net.Network

/**
 * Reports network changes into SubscriptionState.networkConnected (from the system's callback
 * thread, so values are posted).
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        SubscriptionState.networkConnected.postValue(true)
    }

    override fun onLost(network: Network) {
        SubscriptionState.networkConnected.postValue(false)
    }
}
