/*
 * Local copy of an uploaded image's id, file name, local path and remote path, convertible to and
 * from ImageEntity.
 */
package kr.mimevik.heydealer.local.model

import app.entity2.ImageEntity
import app.model.DataConvertible

data class CarImageLocal(
    val id: Int,
    val filename: String?,
    val localPath: String?,
    val remotePath: String
) : DataConvertible<ImageEntity> {
    override fun toData() = ImageEntity(id, filename, localPath, remotePath)
}

fun ImageEntity.toLocal(): CarImageLocal = CarImageLocal(id, filename, localPath, remotePath)

/**
 * Keeps the entity's other fields but replaces its localPath with the given path.
 */
fun ImageEntity.toLocal(localPath: String): CarImageLocal = CarImageLocal(id, filename, localPath, remotePath)
