/*
 * Holds a photo review summary count and its image URLs, and converts them field for field into
 * PhotoSummaryReviewInfo.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.PhotoSummaryReviewInfo

data class PhotoSummaryReviewInfoEntity(
    val count: Int,
    val reviewImageUrls: List<String>,
) : ToDomainMapper<PhotoSummaryReviewInfo> {
    override fun toDomainModel(): PhotoSummaryReviewInfo {
        return PhotoSummaryReviewInfo(
            count = count,
            reviewImageUrls = reviewImageUrls,
        )
    }
}
