/*
 * Review record that combines text, rating and a display date with car, bid and price integers, an
 * optional reply, and a nested Inspection.
 */
package app.model4

data class SelfReview(
    val hashId: String,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val createdAtDisplay: String,
    val rating: Float,
    val carHashId: String,
    val averageBidDiff: Int,
    val selectedBidPrice: Int,
    val carImageUrl: String,
    val modelPartName: String,
    val year: String,
    val reviewReply: ReviewReply?,
    val tradedPrice: Int,
    val inspection: Inspection,
) {
    /**
     * This is a plain class, not a data class, so Inspection compares by identity; equal
     * SelfReview values therefore need the same Inspection instance.
     */
    class Inspection(
        val images: List<String>,
        val passed: Boolean,
        val reductions: List<Reduction>,
        val deduction: ReviewStatus?,
        val memo: String?,
    )
}
