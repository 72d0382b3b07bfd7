package app.entity

import app.entity2.ToDomainMapper
import app.model4.ZeroReviewInfo

data class ZeroReviewInfoEntity(
    val title: String,
    val reviews: List<ZeroReviewEntity>,
): ToDomainMapper<ZeroReviewInfo> {
    override fun toDomainModel(): ZeroReviewInfo {
        // Each review is converted in turn; an empty list yields empty reviews.
        return ZeroReviewInfo(
            title = title,
            reviews = reviews.map { it.toDomainModel() },
        )
    }
}
