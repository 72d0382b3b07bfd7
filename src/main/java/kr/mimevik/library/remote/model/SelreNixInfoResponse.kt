package kr.mimevik.library.remote.model

import app.entity2.SelreNixInfoEntity
import io.DataConvertible
import serialization.ApiValue

data class SelreNixInfoResponse(
    @ApiValue("accident_repairs") val accidentRepairs: List<SelreNixResponse>,
    @ApiValue("image_url") val imageUrl: String,
    @ApiValue("type") val type: String?,
    @ApiValue("image_width") val imageWidth: Int
): DataConvertible<SelreNixInfoEntity> {
    override fun toData(): SelreNixInfoEntity {
        return SelreNixInfoEntity(
            accidentRepairs = accidentRepairs.map { it.toData() },
            imageUrl = imageUrl,
            type = type,
            imageWidth = imageWidth
        )
    }
}
