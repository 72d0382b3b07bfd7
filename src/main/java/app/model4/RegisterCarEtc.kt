/*
 * Groups FAQs, the zeroPolicy availability state, a profile, attachment mortgage data, an abTest
 * string map and review counts.
 */
package app.model4

data class RegisterCarEtc(
        val faqs: List<FaqItem>,
        val zeroPolicy: Availability2,
        val registerCarProfile: RegisterCarProfile,
        val attachmentMortgage: AttachmentMortgage,
        val abTest: Map<String, String>,
        val reviewCountInfo: ReviewCountInfo
) {
    /**
     * Plain class, not a data class, so equals and toString compare and print by identity, not by
     * field values.
     */
    class FaqItem(
            val hashId: String,
            val title: String,
            val content: String
    )

    data class RegisterCarProfile(
            val name: String,
            val imageUrl: String,
            val backgroundImageUrl: String
    )

    data class ReviewCountInfo(
            val zero: Int,
            val self: Int
    )
}
