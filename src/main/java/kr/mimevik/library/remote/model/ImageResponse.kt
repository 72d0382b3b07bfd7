/*
 * Gson model of an image with an id and a url, converted to ImageEntity through DataConvertible.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.ImageEntity
import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("url")
    val url: String
) : DataConvertible<ImageEntity> {

    override fun toData(): ImageEntity {
        // The arguments are positional, and the two middle ImageEntity parameters get null because
        // this response has no values for them.
        return ImageEntity(
            id,
            null,
            null,
            url
        )
    }
}
