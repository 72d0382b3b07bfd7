package kr.mimevik.heydealer.remote.model

import app.entity.ImageInfoEntity
import io.DataConvertible
import serialization.ApiValue

data class ImageInfoResponse(
    @ApiValue("id")
    val id: Int,

    @ApiValue("url")
    val url: String
) : DataConvertible<ImageInfoEntity> {

    /**
     * Copies id and url unchanged and does not check either value.
     */
    override fun toData(): ImageInfoEntity {
        return ImageInfoEntity(
            id = id,
            url = url
        )
    }
}
