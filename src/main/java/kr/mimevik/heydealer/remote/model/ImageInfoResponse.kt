/*
 * Holds an image id and URL read from JSON, and toData copies both unchanged into an
 * ImageInfoEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ImageInfoEntity
import com.google.gson.annotations.SerializedName

data class ImageInfoResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("url")
    val url: String
) : DataConvertible<ImageInfoEntity> {

    override fun toData(): ImageInfoEntity {
        return ImageInfoEntity(
            id = id,
            url = url
        )
    }
}
