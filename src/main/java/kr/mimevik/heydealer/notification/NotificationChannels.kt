/*
 * Declares the app's notification channels. The companion extends BaseNotificationChannels, so
 * callers can use NotificationChannels.getChannelId(...) directly, as the launcher does.
 * ChannelType supplies string resource ids for each channel's id, name and description, and
 * DEFAULT is its only entry.
 */
package kr.mimevik.heydealer.notification

import androidx.annotation.StringRes

import app.notification.BaseNotificationChannels

import kr.mimevik.heydealer.R

class NotificationChannels {

    companion object : BaseNotificationChannels()

    /**
     * Each entry stores resource ids, not resolved text, and returns them unchanged through the
     * Channel interface.
     */
    @Suppress("EnumEntryName")
    enum class ChannelType(
        @StringRes
        private val idResId: Int,

        @StringRes
        private val nameResId: Int,

        @StringRes
        private val descriptionResId: Int
    ) : BaseNotificationChannels.Channel {

        // 기본적으로 사용되는 알림입니다.
        DEFAULT(
            R.string.notification_channel_default_id,
            R.string.notification_channel_default_name,
            R.string.notification_channel_default_description
        );

        override fun idRes(): Int = idResId

        override fun nameRes(): Int = nameResId

        override fun descriptionRes(): Int = descriptionResId
    }
}
