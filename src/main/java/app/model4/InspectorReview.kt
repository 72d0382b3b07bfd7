/*
 * Holds one review of a car with a three-level satisfaction rating.
 */
package app.model4

data class InspectorReview(
    val carName: String,
    val satisfaction: Satisfaction,
    val content: String,
    val inputAtDisplay: String
) {
    enum class Satisfaction {
        Good,
        Fair,
        Poor
    }
}
