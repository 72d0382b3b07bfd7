/*
 * Supplies chat notifications with one shared fixed id, a fixed title and a bundled profile icon,
 * leaving implementers only chatId and body.
 */
package kr.mimevik.heydealer.notification.model

import kr.mimevik.heydealer.R

interface ChatNotification : Notification {

    val chatId: String?

    override val id: Int
        get() = NOTIFICATION_ID

    override val title: String
        get() = "새로운 답변이 도착했습니다."

    override val largeIconResId: Int?
        get() = R.drawable.img_chat_profile

    override val largeIconUrl: String?
        get() = null

    companion object {
        private const val NOTIFICATION_ID = -10
    }
}
