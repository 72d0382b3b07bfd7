package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.SummaryReviewInfoEntity
import com.google.gson.annotations.SerializedName

data class SummaryReviewInfoResponse(
    @SerializedName("title") val title: String,
    @SerializedName("results") val reviews: List<SummaryReviewResponse>,
) : DataConvertible<SummaryReviewInfoEntity> {
    /**
     * Reviews read from the results key are passed on as reviews, each converted through
     * toDataList.
     */
    override fun toData(): SummaryReviewInfoEntity {
        return SummaryReviewInfoEntity(
            title = title,
            reviews = reviews.toDataList(),
        )
    }
}
