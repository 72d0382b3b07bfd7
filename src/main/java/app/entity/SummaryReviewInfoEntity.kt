package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.SummaryReviewInfo

data class SummaryReviewInfoEntity

constructor(

    private val title: String,
    private val reviews: List<SummaryReviewEntity>,

    ) : ToDomainMapper<SummaryReviewInfo> {


    override fun toDomainModel(): SummaryReviewInfo = SummaryReviewInfo(
        title = title,
        reviews = reviews.toDomainList()
    )

}
