/*
 * Notification built from string resource ids and a bundled icon, with no remote icon.
 */
package kr.mimevik.heydealer.notification.model

import androidx.annotation.StringRes
import kr.mimevik.heydealer.HeyDealerApplication

data class LocalPushNotification(
    override val id: Int,
    @StringRes private val titleStringResId: Int,
    @StringRes private val bodyStringResId: Int,
    override val largeIconResId: Int
) : Notification {
    /**
     * Resolved once at construction through the application instance, which must already be
     * available.
     */
    override val title: String =
        HeyDealerApplication.requireInstance().getString(titleStringResId)
    override val body: String =
        HeyDealerApplication.requireInstance().getString(bodyStringResId)
    override val largeIconUrl: String? = null
}
