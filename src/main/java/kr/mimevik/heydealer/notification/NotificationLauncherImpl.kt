/*
 * Builds and posts system notifications. Each public show method picks an Intent, then
 * startNotificationActivity wraps it in a PendingIntent keyed by the notification id. It then
 * launches a coroutine on the injected scope that resolves the large icon and posts to the DEFAULT
 * channel. The icon comes from a drawable, a URL download with retries, or the default logo. Push
 * notifications also publish a car status event when their deep link targets the trade screen.
 * PreferenceStore flags decide the chat entry route and the sound and vibration behaviour.
 */
package kr.mimevik.heydealer.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import eventbus.CarEventBus
import app.prefs.PreferenceStore
import app.util2.ConsumableState
import app.util2.ErrorHandler
import app.util2.ImageLoader

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.notification.model.ChatNotification
import kr.mimevik.heydealer.notification.model.LocalPushNotification
import kr.mimevik.heydealer.notification.model.Notification
import kr.mimevik.heydealer.notification.model.PushNotification
import kr.mimevik.heydealer.scheme.DeepLinkTarget
import kr.mimevik.heydealer.scheme.SchemeActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.trade.TradeFragment

import ui.CarEvent

class NotificationLauncherImpl @Inject constructor(
    private val application: HeyDealerApplication,
    private val networkManager: ConsumableState,
    private val coroutineScope: CoroutineScope
) : NotificationLauncher {

    /**
     * With auto-login on, the chat opens through the deep-link route via SchemeActivity. Otherwise
     * ChatFlowActivity opens directly with the FCM referrer and a possibly null chatId.
     */
    private fun buildChatIntent(chatId: String?): Intent {
        return if (PreferenceStore.getBoolean("preferenceKeyIsAutoLogin", false)) {
            SchemeActivity.getNotificationIntent(
                context = application,
                targetUrl = buildChatUri(chatId)
            )
        } else {
            ChatFlowActivity.buildIntentForType(
                context = application,
                referrerType = ChatReferrerTypeModel.FCM,
                channelHashId = chatId
            )
        }
    }

    /**
     * flowOf takes an already decoded value, so decoding happens when this method is called, not
     * when the flow is collected.
     */
    private fun loadBitmapResource(@DrawableRes id: Int): Flow<Bitmap> {
        return flowOf(
            BitmapFactory.decodeResource(application.resources, id)
        )
    }

    private fun loadBitmapFromUrl(url: String, defaultBitmap: Bitmap): Flow<Bitmap> {
        // While networkManager reports consumed, no download is attempted and the default logo is
        // used.
        return if (networkManager.isConsumed()) {
            flowOf(defaultBitmap)
        } else {
            // The 48dp icon size is converted to pixels with the system display metrics, e.g.
            // density 3.0 gives a 144x144 bitmap.
            val size = TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics
                )
                .roundToInt()
            ImageLoader
                .load(url)
                .bitmapFlow(size, size)
                .retry(2)
                .catch<Bitmap> {
                    ErrorHandler.recordError(it)
                    emit(defaultBitmap)
                }
        }
    }

    private fun buildChatUri(chatId: String?): String {
        val builder = Uri.Builder()
            .scheme(application.resources.getString(R.string.heydealer_scheme))
            .authority(application.resources.getString(R.string.scheme_host_chat))
            .appendQueryParameter(
                "referrer", ChatReferrerTypeModel.FCM.value
            )
        if (!chatId.isNullOrEmpty()) {
            builder.appendQueryParameter("chat_id", chatId)
        }
        return builder.toString()
    }

    private fun createLargeIconFlow(notification: Notification): Flow<Bitmap> {
        // The default logo is decoded on every call, even when it is not used.
        val defaultBitmap = BitmapFactory.decodeResource(
            application.resources,
            R.drawable.logo_heydealer_circle
        )

        val largeIconResId: Int? = notification.largeIconResId
        val largeIconUrl: String? = notification.largeIconUrl
        // A resource id takes priority over a URL when both are set.
        return when {
            largeIconResId != null -> {
                loadBitmapResource(largeIconResId)
            }
            largeIconUrl != null -> {
                loadBitmapFromUrl(largeIconUrl, defaultBitmap)
            }
            else -> {
                // If neither source is set, the case is recorded and the notification still posts
                // with the default logo.
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]알림에서 largeIconResId, largeIconUrl 둘중 하나는 구현되어 있어야함"
                    )
                )
                flowOf(defaultBitmap)
            }
        }
    }

    private fun postNotification(notification: Notification, bitmap: Bitmap, intent: PendingIntent) {
        // Every notification goes to the DEFAULT channel in the same "heydealernoti" group, with
        // maximum priority and expandable text.
        val id = NotificationChannels.getChannelId(NotificationChannels.ChannelType.DEFAULT)
        val builder = NotificationCompat
            .Builder(application, id)
            .setLargeIcon(bitmap)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(application.getColor(R.color.blue))
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.BigTextStyle())
            .setGroup("heydealernoti")

        // When vibration is turned off, no defaults are set, so the builder adds neither sound nor
        // vibration.
        if (isVibrationEnabled()) {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        }
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // notification.id is also the PendingIntent request code, and posting an existing id
        // replaces that notification.
        notificationManager.notify(notification.id, builder.build())
    }

    private fun publishNotificationEvent(deepLink: String) {
        val uri = deepLink.toUri()
        // Only the TRADE target produces an event; every other link publishes nothing.
        when (DeepLinkTarget.findByUri(uri)) {
            DeepLinkTarget.TRADE -> {
                val statusEvent = TradeFragment.getCarHashIdFromDeepLink(uri)
                // The car hash id taken from the link is sent as a status event asynchronously,
                // before the notification itself is posted.
                coroutineScope.launch {
                    CarEventBus.send(CarEvent.Status(statusEvent))
                }
            }
            else -> Unit
        }
    }

    private fun isVibrationEnabled(): Boolean {
        val notifyVibrateOff = PreferenceStore.getBoolean(
            "preferenceKeyNotifyVibrateOff",
            false
        )
        return !notifyVibrateOff
    }

    private fun startNotificationActivity(notification: Notification, intent: Intent) {
        val flag = when {
            // On Android 12 and above a mutability flag is required, so FLAG_IMMUTABLE is added
            // there. FLAG_UPDATE_CURRENT makes a reused request code pick up the new intent's
            // extras.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            application,
            notification.id,
            intent,
            flag
        )

        // Posting happens asynchronously inside the scope. One notification is posted per bitmap
        // the flow emits, and if the scope is cancelled first, nothing is shown.
        coroutineScope.launch {
            createLargeIconFlow(notification)
                .collect { postNotification(notification, it, pendingIntent) }
        }
    }

    override fun showChatNotification(notification: ChatNotification) {
        startNotificationActivity(notification, buildChatIntent(notification.chatId))
        // The id is stored as soon as posting is scheduled, before the notification actually
        // appears.
        PreferenceStore.addChatNotificationId(notification.id)
    }

    override fun showPushNotification(notification: PushNotification) {
        // The event is published first, so listeners update even though the notification is still
        // posted asynchronously.
        publishNotificationEvent(notification.targetUrl)

        startNotificationActivity(
            notification = notification,
            intent = SchemeActivity.getNotificationIntent(
                context = application,
                targetUrl = notification.targetUrl,
                notification = notification
            )
        )
    }

    /**
     * The caller's intent is used as given, so its target and extras are the caller's
     * responsibility.
     */
    override fun showLocalPushNotification(notification: LocalPushNotification, intent: Intent) {
        startNotificationActivity(
            notification = notification,
            intent = intent
        )
    }
}
