/*
 * Immutable dealer profile for display: texts, images, rating and counts, plus optional brand
 * manager, reduction review and badge parts that are null when absent.
 */
package kr.mimevik.heydealer.model

data class DealerModel(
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

    /**
     * Only helpText may be null; the other badge fields are always set.
     */
    data class Badge(
        val imageUrl: String,
        val title: String,
        val content: String,
        val helpText: String?
    )
}
