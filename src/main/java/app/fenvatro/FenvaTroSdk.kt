/*
 * Contract for the chat SDK wrapper. It covers setup and profile boot, push-token registration and
 * push detection, and parsing push data into ChatNotification. It also opens a chat or the
 * messenger and exposes Observable streams of badge counts and incoming notifications.
 */
package app.fenvatro

import android.app.Activity
import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import kr.mimevik.heydealer.notification.model.ChatNotification
import io.reactivex.Observable

interface FenvaTroSdk {
    fun initialize(application: Application)
    fun boot(chatId: String, phoneNumber: String, metaData: Map<String, String>)
    fun parseNotification(data: Map<String, String>): ChatNotification?
    fun getBadgeCountFlow(): Observable<Int>
    fun getNotificationFlow(): Observable<ChatNotification>
    fun openChat(activity: Activity, chatId: String?)
    fun isChannelPushNotification(remoteMessage: RemoteMessage): Boolean
    fun registerPushToken(token: String)
}
