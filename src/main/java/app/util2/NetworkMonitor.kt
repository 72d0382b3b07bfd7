package app.util2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

internal class NetworkMonitor(application: Application) : ConsumableState {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Starts false and stays false if the callback cannot be registered, so isAvailable then polls
     * the active network on every call.
     */
    private var connected = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            connected = true
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            connected = false
        }
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                connectivityManager.registerDefaultNetworkCallback(callback)
            } catch (e: SecurityException) {
                /**
                 * SecurityException
                 *   If the process has insufficient permissions to request a default network
                 */
            }
        }
    }

    override fun isAvailable(): Boolean {
        // Before N no callback is registered, so the flag is always re-read; from N it is re-read
        // only while false.
        if (!connected || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            /**
             * more precisely, this does not mean that actual internet is available.
             *   there may be no internet connection; the connection just connects peer, without data.
             */
            connected = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
        return connected
    }

    /**
     * Consumed means no network is currently reported.
     */
    override fun isConsumed(): Boolean = !isAvailable()

}
