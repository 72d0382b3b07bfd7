/*
 * Contract for showing notifications. FCMListenerService uses the chat and push methods, while
 * local pushes take an Intent the caller has already built.
 */
package kr.mimevik.heydealer.notification

import android.content.Intent

import kr.mimevik.heydealer.notification.model.ChatNotification
import kr.mimevik.heydealer.notification.model.LocalPushNotification
import kr.mimevik.heydealer.notification.model.PushNotification

/**
 * 범용적으로 사용되는 알림을 띄우는 동작을 수행합니다
 */
interface NotificationLauncher {
    fun showChatNotification(notification: ChatNotification)
    fun showPushNotification(notification: PushNotification)
    fun showLocalPushNotification(notification: LocalPushNotification, intent: Intent)
}
