/*
 * Local media image record holding a Uri and the time it was added, in seconds; toData copies both
 * fields unchanged into MediaImageEntity.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import android.net.Uri
import kr.mimevik.heydealer.domain.entity.MediaImageEntity as MediaImageData

data class MediaImageLocal(
    val uri: Uri,
    val dateAddedSecond: Long
) : DataConvertible<MediaImageData> {
    override fun toData() = MediaImageData(
        uri = uri,
        dateAddedSecond = dateAddedSecond
    )
}
