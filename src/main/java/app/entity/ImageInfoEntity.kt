/*
 * Maps an image's numeric id and url one to one into ImageInfo.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ImageInfo

data class ImageInfoEntity(
    val id: Int,
    val url: String
): ToDomainMapper<ImageInfo> {
    override fun toDomainModel() = ImageInfo(
        id = id,
        url = url
    )
}
