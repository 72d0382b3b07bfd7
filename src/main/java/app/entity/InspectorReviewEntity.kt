/*
 * Turns an inspector review entity into the domain InspectorReview, copying the text fields and
 * handing the rating to the nested enum, which maps each constant to the same-named domain value.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.InspectorReview

data class InspectorReviewEntity(
    val carName: String,
    val satisfaction: ReviewSatisfaction,
    val content: String,
    val inputAtDisplay: String
) : ToDomainMapper<InspectorReview> {

    override fun toDomainModel() = InspectorReview(
        carName = carName,
        satisfaction = satisfaction.toDomainModel(),
        content = content,
        inputAtDisplay = inputAtDisplay
    )

    enum class ReviewSatisfaction : ToDomainMapper<InspectorReview.Satisfaction> {
        Good,
        Fair,
        Poor;

        override fun toDomainModel(): InspectorReview.Satisfaction {
            // The when has no else branch, so a new constant here will not compile until it gets
            // its own domain mapping.
            return when(this) {
                Good -> InspectorReview.Satisfaction.Good
                Fair -> InspectorReview.Satisfaction.Fair
                Poor -> InspectorReview.Satisfaction.Poor
            }
        }
    }
}
