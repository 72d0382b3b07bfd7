/*
 * Holds a titled review list read by Gson, the "results" key filling reviews, and converts it to
 * SelfReviewInfoEntity, each review via toDataList.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.SelfReviewInfoEntity
import com.google.gson.annotations.SerializedName

data class SelfReviewInfoResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("results")
    val reviews: List<SelfReviewResponse>,
) : DataConvertible<SelfReviewInfoEntity> {
    override fun toData() = SelfReviewInfoEntity(
        title = title,
        reviews = reviews.toDataList(),
    )
}
