package kr.mimevik.heydealer.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Creates the app's notification channels (NotificationChannels.ChannelType) on Android O and
 * later.
 */
class NotificationChannelManager(private val context: Context) {

    /**
     * Creates every channel of NotificationChannels.ChannelType, and deletes the channel an older
     * version of the app created under legacyChannelId.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(legacyChannelId: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.deleteNotificationChannel(legacyChannelId)
        NotificationChannels.ChannelType.values().forEach { type ->
            val channel = NotificationChannel(
                context.getString(type.idRes()),
                context.getString(type.nameRes()),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = context.getString(type.descriptionRes())
            notificationManager.createNotificationChannel(channel)
        }
    }
}

val Context.notificationChannelManager: NotificationChannelManager
    get() = NotificationChannelManager(this)
