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
     * Reviews read from the results key are passed back out under results, each converted through
     * ListMapper.
     */
    override fun toData(): SummaryReviewInfoEntity {
        return SummaryReviewInfoEntity(
            title = title,
            results = reviews.toDataList(),
        )
    }
}
