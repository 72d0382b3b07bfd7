package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.SelfReviewInfo

data class SelfReviewInfoEntity(
        val title: String,
        val reviews: List<SelfReviewEntity>
) : ToDomainMapper<SelfReviewInfo> {

        override fun toDomainModel(): SelfReviewInfo {
                return SelfReviewInfo(title, reviews.toDomainList())
        }
}
