package kr.mimevik.heydealer.domain.entity

import android.net.Uri

/**
 * An image of the device's gallery: its content uri and when it was added, in seconds.
 */
data class MediaImageEntity(
    val uri: Uri,
    val dateAddedSecond: Long
)
