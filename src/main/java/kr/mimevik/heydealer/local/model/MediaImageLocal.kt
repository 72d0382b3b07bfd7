package kr.mimevik.heydealer.local.model

import android.net.Uri
import kr.mimevik.heydealer.data.model.MediaImageData
import shared.core.base.mapper.DataMappable

data class MediaImageLocal(
    val uri: Uri,
    val dateAddedSecond: Long
) : DataMappable<MediaImageData> {
    /**
     * The uri and dateAddedSecond pass to MediaImageData unchanged, with no unit conversion here.
     */
    override fun toData() = MediaImageData(
        uri = uri,
        dateAddedSecond = dateAddedSecond
    )
}
