/*
 * Plain holder for a photo review summary's count and image URLs.
 */
package kr.mimevik.heydealer.model

data class PhotoSummaryReviewInfoModel(
    val count: Int,
    val reviewImageUrls: List<String>
)
