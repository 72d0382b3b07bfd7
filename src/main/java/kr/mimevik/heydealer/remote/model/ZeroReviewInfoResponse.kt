/*
 * Wraps a title and the review list under the JSON key results, converting both into
 * ZeroReviewInfoEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ZeroReviewInfoEntity
import com.google.gson.annotations.SerializedName

data class ZeroReviewInfoResponse(
    @SerializedName("title") val title: String,
    @SerializedName("results") val reviews: List<ZeroReviewResponse>,
) : DataConvertible<ZeroReviewInfoEntity> {

    override fun toData(): ZeroReviewInfoEntity {
        return ZeroReviewInfoEntity(
            title = title,
            reviews = reviews.map { it.toData() },
        )
    }
}
