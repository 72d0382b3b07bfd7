package channel

import android.Manifest
import app.common.ContactChannel

/**
 * The contact channel a runtime permission stands for: the phone permissions give the phone
 * channel, every other permission (photos, storage) the media channel.
 */
object ContactChannelResolver {
    private val phonePermissions = setOf(
        Manifest.permission.READ_PHONE_NUMBERS,
        Manifest.permission.READ_PHONE_STATE,
    )

    fun toContactChannel(permission: String): PermissionChannel =
        if (permission in phonePermissions) PermissionChannel.PHONE else PermissionChannel.MEDIA

    enum class PermissionChannel(private val channel: ContactChannel) {
        MEDIA(ContactChannel.MEDIA),
        PHONE(ContactChannel.PHONE);

        fun toChannel(): ContactChannel = channel
    }
}
