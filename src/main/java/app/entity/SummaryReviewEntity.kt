/*
 * Holds one review for a summary, with an optional image, a rating and a creation time that is
 * already display text. Every field is copied unchanged into SummaryReview.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.SummaryReview

data class SummaryReviewEntity

constructor(

    private val hashId: String,
    private val imageUrl: String?,
    private val rating: Float,
    private val title: String,
    private val content: String,
    private val createdAtDisplay: String,

    ) : ToDomainMapper<SummaryReview> {


    override fun toDomainModel(): SummaryReview = SummaryReview(
        hashId = hashId,
        imageUrl = imageUrl,
        rating = rating,
        title = title,
        content = content,
        createdAtDisplay = createdAtDisplay,
    )

}
