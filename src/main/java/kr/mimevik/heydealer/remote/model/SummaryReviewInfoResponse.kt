package kr.mimevik.heydealer.remote.model

import app.entity.SummaryReviewInfoEntity
import io.DataConvertible
import io.ListMapper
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
            results = ListMapper.toDataList(reviews),
        )
    }
}
