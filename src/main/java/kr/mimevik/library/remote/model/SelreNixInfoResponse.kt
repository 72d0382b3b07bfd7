/*
 * Groups a list of SelreNixResponse entries with an image URL, an optional type and an image
 * width, and converts the whole group into a SelreNixInfoEntity.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.SelreNixInfoEntity
import com.google.gson.annotations.SerializedName

data class SelreNixInfoResponse(
    @SerializedName("accident_repairs") val accidentRepairs: List<SelreNixResponse>,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("type") val type: String?,
    @SerializedName("image_width") val imageWidth: Int
): DataConvertible<SelreNixInfoEntity> {
    /**
     * Each accidentRepairs entry is converted by its own toData and keeps its list order, so an
     * empty list gives an empty list. The other fields are copied as they are.
     */
    override fun toData(): SelreNixInfoEntity {
        return SelreNixInfoEntity(
            accidentRepairs = accidentRepairs.map { it.toData() },
            imageUrl = imageUrl,
            type = type,
            imageWidth = imageWidth
        )
    }
}
