package kr.mimevik.heydealer.notification

import app.util2.RemoteConfigSubscriber
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import remoteconfig.RemoteConfig

/**
 * Receives every push: a remote-config update push (data key CONFIG_STATE) refetches the remote
 * config, a push without data goes to handleFallbackMessage, any other to handleRemoteMessage.
 * A new token is handed to fcmTokenUtil, which sends it to the server.
 */
abstract class BaseMessagingService : FirebaseMessagingService() {

    abstract var fcmTokenUtil: RemoteConfigSubscriber

    abstract var remoteConfig: RemoteConfig

    abstract fun handleRemoteMessage(remoteMessage: RemoteMessage)

    abstract fun handleFallbackMessage(remoteMessage: RemoteMessage)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        when {
            data.isNullOrEmpty() -> handleFallbackMessage(remoteMessage)
            data.containsKey(KEY_REMOTE_CONFIG_STATE) -> runBlocking {
                // The push SDK delivers messages on its own worker thread, so waiting here is fine.
                remoteConfig.fetchAndActivate(forceUpdate = true)
            }
            else -> handleRemoteMessage(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        fcmTokenUtil.onSubscribed(token)
    }

    companion object {
        private const val KEY_REMOTE_CONFIG_STATE = "CONFIG_STATE"
    }
}
