package app.entity

import app.entity2.ToDomainMapper
import app.model4.CarEtc

/**
 * Optional sections are nullable, and a null here stays null in CarEtc. consignmentPolicy is
 * required and is always converted. Flags, faqUrl and the abTest map are passed across unchanged.
 */
data class CarEtcEntity(
    val customerCenterMessage: String,
    val gifticon: GifticonEntity?,
    val survey: SurveyEntity?,
    val isInduceReview: Boolean,
    val guideVideo: GuideVideoEntity?,
    val abTest: Map<String, String>,
    val faqs: List<Faq>,
    val needInputInspectionQuestion: Boolean,
    val consignmentPolicy: ConsignmentPolicyEntity,
    val faqUrl: String,
    val zalriRaInfo: ZalriRaInfo?,
    val paperPreparationBanner: PaperPreparationState?,
    val showMyCarPrice: Boolean,
    val showReportTradeResult: Boolean,
    val showVatGuide: Boolean,
    val showReviews: Boolean,
    val bidConfirmationPopup: BidConfirmationPopup?,
    val attachmentMortgage: AttachmentMortgageEntity?,
    val ownerRegistrationInfo: OwnerRegistrationInfoEntity?,
    val banners: List<TradeBannerEntity>,
): ToDomainMapper<CarEtc> {
    /**
     * Holds one FAQ entry, carried over field by field. Adding a field means editing both this
     * class and CarEtc.Faq.
     */
    data class Faq(
        val hashId: String,
        val content: String,
        val title: String,
        val isHighlight: Boolean
    ): ToDomainMapper<CarEtc.Faq> {
        override fun toDomainModel() = CarEtc.Faq(
            hashId = hashId,
            content = content,
            title = title,
            isHighlight = isHighlight
        )
    }

    /**
     * Popup settings are copied one to one, with no defaults or checks applied.
     */
    data class BidConfirmationPopup(
        val title: String,
        val content: String,
        val showRegisterInfoButton: Boolean,
        val canClose: Boolean
    ): ToDomainMapper<CarEtc.BidConfirmationPopup> {
        override fun toDomainModel() = CarEtc.BidConfirmationPopup(
            title = title,
            content = content,
            showRegisterInfoButton = showRegisterInfoButton,
            canClose = canClose
        )
    }

    /**
     * Lists are mapped element by element, so an empty faqs or banners list yields an empty list.
     * Each ?. call skips conversion when its section is absent.
     */
    override fun toDomainModel() = CarEtc(
        customerCenterMessage = customerCenterMessage,
        gifticon = gifticon?.toDomainModel(),
        survey = survey?.toDomainModel(),
        isInduceReview = isInduceReview,
        guideVideo = guideVideo?.toDomainModel(),
        abTest = abTest,
        faqs = faqs.map(Faq::toDomainModel),
        needInputInspectionQuestion = needInputInspectionQuestion,
        consignmentPolicy = consignmentPolicy.toDomainModel(),
        faqUrl = faqUrl,
        zalriRaInfo = zalriRaInfo?.toDomainModel(),
        paperPreparationBanner = paperPreparationBanner?.toDomainModel(),
        showMyCarPrice = showMyCarPrice,
        showReportTradeResult = showReportTradeResult,
        showVatGuide = showVatGuide,
        showReviews = showReviews,
        bidConfirmationPopup = bidConfirmationPopup?.toDomainModel(),
        attachmentMortgage = attachmentMortgage?.toDomainModel(),
        ownerRegistrationInfo = ownerRegistrationInfo?.toDomainModel(),
        banners = banners.map(TradeBannerEntity::toDomainModel)
    )
}
