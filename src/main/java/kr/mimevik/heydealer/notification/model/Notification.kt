/*
 * Shape shared by notification types: id, title, body and two icon sources.
 */
package kr.mimevik.heydealer.notification.model

interface Notification {
    val id: Int
    val title: String
    val body: String
    val largeIconResId: Int?
    val largeIconUrl: String?
}
