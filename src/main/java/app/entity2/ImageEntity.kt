/*
 * Converts an image record, with its optional filename and local path, into the accident.Image
 * domain model field for field.
 */
package app.entity2

import accident.Image

data class ImageEntity(
    val id: Int,
    val filename: String?,
    val localPath: String?,
    val remotePath: String
) : ToDomainMapper<Image> {
    override fun toDomainModel(): Image {
        return Image(
            id = id,
            filename = filename,
            localPath = localPath,
            remotePath = remotePath
        )
    }
}
