/*
 * A transparent activity that opens a chat channel and then closes itself. On creation it logs a
 * chat analytics event with the referrer, cancels every notification id in
 * PreferenceStore.chatNotificationIdList, and then hands the channel id to
 * FenvaTroManager.openChat before finishing. The companion builds launch intents from a deep link,
 * a raw referrer string or a ChatReferrerTypeModel. All of them go through buildIntent, which adds
 * FLAG_ACTIVITY_NEW_TASK so the activity can be started from a non-activity context.
 */
package kr.mimevik.heydealer.ui.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.AnalyticsManager
import app.analytics2.AnalyticsEvents
import app.fenvatro.FenvaTroManager
import app.prefs.PreferenceStore
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import javax.inject.Inject
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel

class ChatFlowActivity : AbstractChatFlowActivity(R.layout.activity_transparent) {

    /**
     * Lazy, so each extra is read and type-checked once, on first use during onCreate.
     */
    private val referer: String? by lazy { stringExtra(EXTRA_REFERER) }
    private val channelHashId: String? by lazy { stringExtra(EXTRA_CHANNEL_HASH_ID) }

    @Inject
    lateinit var chatManager: FenvaTroManager

    // Reads a String extra; a value of another type is reported and treated as missing
    private fun stringExtra(key: String): String? {
        val value = intent.extras?.get(key) ?: return null
        return value as? String ?: run {
            ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]${value.javaClass}가 ${String::class.java} 타입이 아님"))
            null
        }
    }

    private fun openChat() {
        chatManager.openChat(this, channelHashId)
        finish()
    }

    private fun cancelNotifications() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        PreferenceStore.chatNotificationIdList.forEach {
            manager.cancel(it.toInt())
        }
    }

    /**
     * Logs the chat event on every launch. Only a missing or non-String referrer also reports an
     * error and logs the fallback label instead, while an empty referrer from a deep link is
     * logged as is.
     */
    private fun reportMissingReferer() {
        AnalyticsManager.logEventWithValue(
                AnalyticsEvents.chatEvent,
                referer ?: run {
                    ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]채널톡 채팅에 알수 없는 referrer 발생"))
                    "알수 없음"
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logging and notification cleanup run before openChat, which calls finish as its last
        // step.
        reportMissingReferer()
        cancelNotifications()
        openChat()
    }

    companion object : ActivityTemplate<ChatFlowActivity>() {

        private const val EXTRA_REFERER = "EXTRA_REFERER"
        private const val EXTRA_CHANNEL_HASH_ID = "EXTRA_CHANNEL_HASH_ID"

        /**
         * A deep link without "referrer" yields an empty referrer text, and a missing "chat_id"
         * leaves the channel id null.
         */
        fun createIntentFromDeepLink(context: Context, deepLink: Uri): Intent {
            return buildIntent(
                    context = context,
                    referrerText = deepLink.getQueryParameter("referrer") ?: "",
                    channelHashId = deepLink.getQueryParameter("chat_id")
            )
        }

        fun buildIntent(context: Context, referrerText: String, channelHashId: String?, vararg flags: Int): Intent {
            return getIntent(
                    context = context,
                    extras = *arrayOf(EXTRA_REFERER to referrerText, EXTRA_CHANNEL_HASH_ID to channelHashId)
            ) {
                // The flags passed by the caller are added on top of FLAG_ACTIVITY_NEW_TASK.
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                flags.forEach {
                    this.addFlags(it)
                }
            }
        }

        fun buildIntentForType(context: Context, referrerType: ChatReferrerTypeModel, channelHashId: String?): Intent {
            // The enum's value becomes the referrer text logged in onCreate.
            return buildIntent(context, referrerType.value, channelHashId)
        }

        /**
         * If channelHashId is omitted, null is passed through to openChat.
         */
        fun startChat(context: Context, referrerType: ChatReferrerTypeModel, channelHashId: String? = null) {
            context.startActivity(buildIntentForType(context, referrerType, channelHashId))
        }

    }

}
