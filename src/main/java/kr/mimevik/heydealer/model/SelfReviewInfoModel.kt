/*
 * Holds a titled list of self reviews for presentation.
 */
package kr.mimevik.heydealer.model

data class SelfReviewInfoModel(
    val title: String,
    val reviews: List<SelfReviewModel>
)
