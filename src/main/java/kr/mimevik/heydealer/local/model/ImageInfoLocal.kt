/*
 * Local image record that copies its id and url unchanged into an ImageInfoEntity.
 */
package kr.mimevik.heydealer.local.model

import app.entity.ImageInfoEntity
import app.model.DataConvertible

data class ImageInfoLocal(val id: Int, val url: String) : DataConvertible<ImageInfoEntity> {
    override fun toData(): ImageInfoEntity = ImageInfoEntity(
        id = id,
        url = url,
    )
}
