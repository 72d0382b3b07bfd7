/*
 * Receives Firebase messages and routes each one down one of three paths. Chat pushes recognised
 * by chatManager are parsed into a ChatNotification. Messages carrying the uninstall-tracking key
 * are dropped. Everything else is turned back into JSON and deserialized into a PushNotification.
 * Both notification types are handed to the injected NotificationLauncher. Any exception raised
 * while handling a message is recorded through ErrorHandler and is not rethrown, and each new
 * token is also passed to AppsFlyer.
 */
package kr.mimevik.heydealer.notification

import android.annotation.SuppressLint

import app.analytics.AnalyticsManager
import app.binding.adapter.JsonUtils
import app.fenvatro.FenvaTroManager
import remoteconfig.RemoteConfig
import app.util2.ErrorHandler
import app.util2.LogFacade
import app.util2.RemoteConfigSubscriber

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.mimevik.heydealer.notification.model.ChatNotification
import kr.mimevik.heydealer.notification.model.PushNotification

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
@AndroidEntryPoint
class FCMListenerService : HiltFcmService() {

    @Inject
    override lateinit var fcmTokenUtil: RemoteConfigSubscriber

    @Inject
    override lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var chatManager: FenvaTroManager

    @Inject
    lateinit var notificationLauncher: NotificationLauncher

    /**
     * Only the presence of the key is checked; its value is ignored.
     */
    private val RemoteMessage.hasUninstallTracking: Boolean
        get() = this.data.containsKey("af-uinstall-tracking")

    override fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            LogFacade.info("PUSH RECEIVED : $data")
            AnalyticsManager.logCrashlyticsLog("푸시 수신: $data")

            // Branch order matters. A chat push is shown even if it also carries the tracking key,
            // and tracking messages are caught before generic parsing so they never become
            // notifications.
            when {
                // 0. 채널톡 푸시
                chatManager.isChannelPushNotification(remoteMessage) -> {
                    val notification: ChatNotification =
                        chatManager.parseNotification(data) ?: return
                    notificationLauncher.showChatNotification(notification)
                }
                // AF 앱 uninstall 추적
                remoteMessage.hasUninstallTracking -> return
                // 1. 일반 푸시
                else -> {
                    // The string map is re-serialized so Gson can map its keys onto
                    // PushNotification fields; a null JSON result ends handling.
                    val json: String? = JsonUtils.toJson(data)
                    val notification: PushNotification = json?.let { source ->
                        runCatching {
                            JsonUtils.gson.fromJson(source, PushNotification::class.java)
                        }.onFailure { e ->
                            ErrorHandler.recordError(
                                IllegalArgumentException(
                                    "[존재할 수 없는 case]" +
                                        "[${PushNotification::class.java.name}] json 파싱 오류 발생 - ${e.message} : $source"
                                )
                            )
                        }.getOrNull()
                    } ?: return
                    notificationLauncher.showPushNotification(notification)
                }
            }
        } catch (e: Exception) {
            // This catch-all keeps a failure in parsing or display from escaping the service.
            ErrorHandler.recordError(e)
        }
    }

    override fun handleFallbackMessage(remoteMessage: RemoteMessage) {
        // Fallback messages are deliberately ignored.
        return
    }

    companion object {}

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token goes to AppsFlyer after superclass handling, so AppsFlyer can send the
        // uninstall-tracking pushes that handleRemoteMessage discards.
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, token)
    }
}
