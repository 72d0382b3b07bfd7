package app.notification

import androidx.annotation.StringRes
import app.BaseApplication

/**
 * Base of an app's notification channels: each channel names its id, name and description as
 * string resources.
 */
abstract class BaseNotificationChannels {

    interface Channel {
        @StringRes
        fun idRes(): Int

        @StringRes
        fun nameRes(): Int

        @StringRes
        fun descriptionRes(): Int
    }

    fun getChannelId(channel: Channel): String = BaseApplication.requireInstance().getString(channel.idRes())
}
