/*
 * Wraps a media image entity for a selection UI, adding mutable selection state and an optional
 * click callback.
 */
package kr.mimevik.heydealer.model

import android.net.Uri
import kr.mimevik.heydealer.domain.entity.MediaImageEntity

data class MediaImageModel(
    val uri: Uri,
    val dateAddedSecond: Long,
    var isSelected: Boolean = false,
    var selectedNumber: Int = 0,
    val onClick: ((MediaImageModel) -> Unit)? = null
)

fun MediaImageEntity.toPresentation(onMediaImageClick: ((MediaImageModel) -> Unit)? = null) =
    MediaImageModel(
        uri = uri,
        dateAddedSecond = dateAddedSecond,
        onClick = onMediaImageClick
    )
