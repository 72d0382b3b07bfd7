package kr.mimevik.heydealer.remote.model

import app.entity.SummaryReviewInfoEntity
import io.DataConvertible
import io.ListMapper
import ya.c_2

data class SummaryReviewInfoResponse(
    @c_2("title") val title: String,
    @c_2("results") val reviews: List<SummaryReviewResponse>,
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
