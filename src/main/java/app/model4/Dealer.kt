/*
 * Describes a dealer profile with three optional nested parts: a badge, a brand manager and a
 * reduction review that wraps a manager. Each nested type is a data class that compares by value.
 */
package app.model4

/**
 * brandManager, reductionReview and badge are nullable, so a dealer may lack any of them.
 */
data class Dealer(
    val backgroundImageUrl: String,
    val fullName: String,
    val description: String,
    val brandManager: BrandManager?,
    val introduction: String,
    val officeDisplay: String,
    val profileImageUrl: String,
    val rating: Float,
    val tradedCarsCount: Int,
    val reductionReview: ReductionReview?,
    val reviewCount: Int,
    val badge: Badge?
) {

    /**
     * helpText is the only nullable field in Badge.
     */
    data class Badge(
        val imageUrl: String,
        val title: String,
        val content: String,
        val helpText: String?
    )

    data class BrandManager(
        val imageUrl: String,
        val name: String
    )

    data class ReductionReview(
        val manager: Manager
    ) {
        data class Manager(
            val name: String,
            val backgroundImageUrl: String
        )
    }
}
