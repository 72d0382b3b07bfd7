/*
 * Chat notification whose body becomes empty when message is null.
 */
package kr.mimevik.heydealer.notification.model

data class FenvaTroNotification(
    override val chatId: String?,
    val message: String?
) : ChatNotification {
    override val body: String
        get() = message ?: ""
}
