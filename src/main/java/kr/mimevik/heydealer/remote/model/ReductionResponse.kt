/*
 * Maps a reduction entry (a content string with an optional price) from JSON onto the reduction
 * entity, and a missing price stays null instead of becoming zero.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import app.entity.ReductionEntity

import com.google.gson.annotations.SerializedName

data class ReductionResponse(
    @SerializedName("content") val content: String,
    @SerializedName("price") val price: Int?
) : DataConvertible<ReductionEntity> {

    override fun toData(): ReductionEntity = ReductionEntity(
        content = content,
        price = price
    )
}
