package network

import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData

/**
 * The app's connectivity state: whether a network with internet capability is up.
 */
object SubscriptionState {
    lateinit var connectivityManager: ConnectivityManager

    @JvmField
    val networkConnected = MutableLiveData<Boolean>()
}
