/*
 * Implements FenvaTroSdk on top of the ChannelIO plugin. initialize registers a listener that
 * turns badge changes and received pushes into values on two subjects, and the flow getters return
 * those subjects directly. boot builds plugin settings and a profile from the caller's id and
 * metadata. parseNotification converts raw push data to a FenvaTroNotification only when the
 * availability check passes. Push-token and push-detection calls go straight to ChannelIO and
 * ChannelPushManager.
 */
package app.fenvatro

import android.app.Activity
import android.app.Application
import app.binding.adapter.JsonUtils
import app.util2.ErrorHandler
import com.google.firebase.messaging.RemoteMessage
import com.dordavel.channel.plugin.android.CHLocale
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.ChannelPluginListener
import com.dordavel.channel.plugin.android.ChannelPluginSettings
import com.dordavel.channel.plugin.android.Profile
import com.dordavel.channel.plugin.android.model.etc.PushEvent
import com.dordavel.channel.plugin.android.push.ChannelPushManager
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.notification.model.FenvaTroNotification
import kr.mimevik.heydealer.notification.model.ChatNotification
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FenvaTroSdkImpl : FenvaTroSdk {

    companion object {
        private const val CHANNEL_TALK_ACTIVITY_PREFIX = "com.dordavel.channel.plugin.android"
        private const val CHANNEL_TALK_ACCESS_KEY = "YOUR_CHANNEL_PLUGIN_KEY"
    }

    /**
     * The BehaviorSubject replays the latest badge count to new subscribers, while the
     * notification PublishSubject delivers only pushes received after a subscriber attaches.
     */
    private val badgeCountSubject = BehaviorSubject.create<Int>()
    private val notificationSubject = PublishSubject.create<ChatNotification>()

    // 채널톡 화면에 있는지 확인한다.
    private fun isInFenvaTroScreen(): Boolean {
        // A null at any step, such as no current activity, yields false. A match means the current
        // activity's class name begins with the plugin's package prefix.
        return HeyDealerApplication.requireInstance().currentActivity?.javaClass?.canonicalName?.startsWith(
            CHANNEL_TALK_ACTIVITY_PREFIX
        ) ?: false
    }

    // 채널톡을 띄워줄 수 있는 상태인지 확인한다.
    private fun isFenvaTroAvailable(): Boolean {
        // Notifications are parsed only when no activity is resumed and the user isn't already in a chat
        // screen.
        return HeyDealerApplication.isNotReady() && !isInFenvaTroScreen()
    }

    override fun initialize(application: Application) {
        ChannelIO.initialize(application)
        ChannelIO.setChannelPluginListener(object : ChannelPluginListener {
            override fun onChangeBadge(i: Int) {
                badgeCountSubject.onNext(i)
            }

            override fun onReceivePush(pushEvent: PushEvent) {
                val notification = FenvaTroNotification(pushEvent.chatId, pushEvent.message)
                notificationSubject.onNext(notification)
            }

            override fun onClickChatLink(url: String): Boolean {
                return false
            }

            override fun willShowMessenger() {}
            override fun willHideMessenger() {}
            override fun onChangeProfile(s: String?, o: Any?) {}
        })
    }

    override fun openChat(activity: Activity, chatId: String?) {
        // A null id shows the messenger itself rather than a specific chat.
        if (chatId != null) {
            ChannelIO.openChat(activity, chatId, null)
        } else {
            ChannelIO.showMessenger(activity)
        }
    }

    override fun boot(chatId: String, phoneNumber: String, metaData: Map<String, String>) {
        // Hides the plugin's default in-app push. The same chatId is used as the member id here
        // and as the profile name below.
        val channelPluginSettings = ChannelPluginSettings(CHANNEL_TALK_ACCESS_KEY)
            .setHideDefaultInAppPush(true)
            .setDebugMode(false)
            .setLocale(CHLocale.KOREAN)
            .setMemberId(chatId)

        val profile = Profile.create()
            .setName(chatId)

        // Every metadata entry becomes a profile property under the same key, so a later key with
        // the same name is never involved because the map holds unique keys.
        metaData.forEach {
            profile.setProperty(it.key, it.value)
        }

        ChannelIO.boot(channelPluginSettings, profile)
    }

    override fun parseNotification(data: Map<String, String>): ChatNotification? {
        // Returns null when unavailable, when the map cannot be turned into JSON, or when Gson
        // throws. A parse failure is also reported through ErrorHandler together with the
        // offending JSON text.
        return if (isFenvaTroAvailable()) {
            JsonUtils.toJson(data)?.let { json ->
                runCatching {
                    JsonUtils.gson.fromJson(json, FenvaTroNotification::class.java)
                }.onFailure {
                    ErrorHandler.handleError(IllegalArgumentException(buildString {
                        append("[존재할 수 없는 case]")
                        append("[${FenvaTroNotification::class.java.name}] json 파싱 오류 발생 - ${it.message} : $json")
                    }))
                }.getOrNull()
            }
        } else null
    }

    override fun getBadgeCountFlow(): Observable<Int> {
        return badgeCountSubject
    }

    override fun isChannelPushNotification(remoteMessage: RemoteMessage): Boolean {
        return ChannelPushManager.isChannelPushNotification(remoteMessage.data)
    }

    override fun getNotificationFlow(): Observable<ChatNotification> {
        return notificationSubject
    }

    override fun registerPushToken(token: String) {
        ChannelIO.initPushToken(token)
    }
}
