package kr.mimevik.heydealer.remote.model

import app.entity.SelfReviewInfoEntity
import io.DataConvertible
import io.toDataList
import com.google.gson.annotations.SerializedName

/**
 * Reviews arrive under the results key; toData converts each one into its entity.
 */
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
