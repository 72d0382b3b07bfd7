package kr.mimevik.heydealer.remote.model

import app.entity.SelfReviewInfoEntity
import io.DataConvertible
import io.toDataList
import ya.c_2

/**
 * Reviews arrive under the results key; toData converts each one into its entity.
 */
data class SelfReviewInfoResponse(
    @c_2("title")
    val title: String,

    @c_2("results")
    val reviews: List<SelfReviewResponse>,
) : DataConvertible<SelfReviewInfoEntity> {
    override fun toData() = SelfReviewInfoEntity(
        title = title,
        reviews = reviews.toDataList(),
    )
}
