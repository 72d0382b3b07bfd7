/*
 * Collects many settings, flags and content pieces into one immutable value, with nested Faq and
 * BidConfirmationPopup types for list entries and a popup. Nullable members may be absent. The
 * lists, the abTest map and the Boolean show flags must always be supplied. As data classes,
 * instances compare by every constructor property.
 */
package app.model4

data class CarEtc(
    val customerCenterMessage: String,
    val gifticon: Gifticon?,
    val survey: Progress?,
    val isInduceReview: Boolean,
    val guideVideo: GuideVideo?,
    val abTest: Map<String, String>,
    val faqs: List<Faq>,
    val needInputInspectionQuestion: Boolean,
    val consignmentPolicy: ConsignmentPolicy,
    val faqUrl: String,
    val zalriRaInfo: ShareState?,
    val paperPreparationBanner: PaperPreparationState?,
    val showMyCarPrice: Boolean,
    val showReportTradeResult: Boolean,
    val showVatGuide: Boolean,
    val showReviews: Boolean,
    val bidConfirmationPopup: BidConfirmationPopup?,
    val attachmentMortgage: AttachmentMortgage?,
    val ownerRegistrationInfo: OwnerRegistrationInfo?,
    val banners: List<TradeBanner>,
) {

    /**
     * Element type of the faqs list; equality covers all four fields, hashId included.
     */
    data class Faq(
        val hashId: String,
        val content: String,
        val title: String,
        val isHighlight: Boolean,
    )

    /**
     * Popup text plus two independent flags, one for a register-info button and one for
     * closability.
     */
    data class BidConfirmationPopup(
        val title: String,
        val content: String,
        val showRegisterInfoButton: Boolean,
        val canClose: Boolean,
    )
}
