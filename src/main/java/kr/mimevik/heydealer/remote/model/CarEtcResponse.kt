package kr.mimevik.heydealer.remote.model

import app.entity.CarEtcEntity
import io.DataConvertible
import io.toDataList
import serialization.ApiValue

/**
 * Several property names differ from their wire keys. For example, "is_my_car_price_enabled"
 * becomes showMyCarPrice, "can_report_trade_result" becomes showReportTradeResult and
 * "mortgage_and_attachment_info" becomes attachmentMortgage, so search by the ApiValue key. The
 * abTest map passes through unchanged.
 */
data class CarEtcResponse(
    @ApiValue("customer_center_message")
    val customerCenterMessage: String,
    @ApiValue("gifticon")
    val gifticon: GifticonResponse?,
    @ApiValue("survey")
    val survey: SurveyResponse?,
    @ApiValue("is_induce_review")
    val isInduceReview: Boolean,
    @ApiValue("guide_video")
    val guideVideo: GuideVideoResponse?,
    @ApiValue("ab_test")
    val abTest: Map<String, String>,
    @ApiValue("faqs")
    val faqs: List<Faq>?,
    @ApiValue("consignment_policy")
    val consignmentPolicy: ConsignmentPolicyResponse,
    @ApiValue("inspection_questionnaire")
    val inspectionQuestionnaire: InspectionQuestionnaire,
    @ApiValue("faq_url")
    val faqUrl: String,
    @ApiValue("zalrira_info")
    val zalriRaInfo: ZalriRaInfoResponse?,
    @ApiValue("paper_preparation_banner")
    val paperPreparationBanner: PaperPreparationBannerResponse?,
    @ApiValue("is_my_car_price_enabled")
    val showMyCarPrice: Boolean,
    @ApiValue("can_report_trade_result")
    val showReportTradeResult: Boolean,
    @ApiValue("show_vat_guide")
    val showVatGuide: Boolean,
    @ApiValue("show_reviews")
    val showReviews: Boolean,
    @ApiValue("bid_confirmation_popup")
    val bidConfirmationPopup: BidConfirmationPopup?,
    @ApiValue("mortgage_and_attachment_info")
    val attachmentMortgage: AttachmentMortgageResponse?,
    @ApiValue("owner_registration_info")
    val ownerRegistrationInfo: OwnerRegistrationInfoResponse?,
    @ApiValue("banners")
    val banners: List<TradeBannerResponse>,
) : DataConvertible<CarEtcEntity> {
    // A missing or null "faqs" becomes an empty list, so the entity never holds null there.
    // Banners are required and mapped one by one. Only the questionnaire's isRequired flag is
    // carried over, renamed isRequiredEachInspectionQuestionnaire. Nullable nested objects stay
    // null rather than getting defaults.
    override fun toData() =
        CarEtcEntity(
            customerCenterMessage = customerCenterMessage,
            gifticon = gifticon?.toData(),
            survey = survey?.toData(),
            isInduceReview = isInduceReview,
            guideVideo = guideVideo?.toData(),
            abTest = abTest,
            faqs = faqs?.toDataList() ?: listOf(),
            isRequiredEachInspectionQuestionnaire = inspectionQuestionnaire.isRequired,
            consignmentPolicy = consignmentPolicy.toData(),
            faqUrl = faqUrl,
            zalriRaInfo = zalriRaInfo?.toData(),
            paperPreparationBanner = paperPreparationBanner?.toData(),
            showMyCarPrice = showMyCarPrice,
            showReportTradeResult = showReportTradeResult,
            showVatGuide = showVatGuide,
            showReviews = showReviews,
            bidConfirmationPopup = bidConfirmationPopup?.toData(),
            attachmentMortgage = attachmentMortgage?.toData(),
            ownerRegistrationInfo = ownerRegistrationInfo?.toData(),
            banners = banners.map { it.toData() }
        )

    data class Faq(
        @ApiValue("hash_id")
        val hashId: String,
        @ApiValue("content")
        val content: String,
        @ApiValue("title")
        val title: String,
        @ApiValue("is_highlight")
        val isHighlight: Boolean,
    ) : DataConvertible<CarEtcEntity.Faq> {
        override fun toData() =
            CarEtcEntity.Faq(
                hashId = hashId,
                content = content,
                title = title,
                isHighlight = isHighlight
            )
    }

    // This is not DataConvertible. It is read only inside CarEtcResponse.toData, where it is
    // flattened to a single flag.
    data class InspectionQuestionnaire(
        @ApiValue("is_required")
        val isRequired: Boolean,
        @ApiValue("show_extended_warranty")
        val showExtendedWarranty: Boolean,
    )

    // This is optional on the parent. When it is absent, the entity's bidConfirmationPopup is
    // null.
    data class BidConfirmationPopup(
        @ApiValue("title")
        val title: String,
        @ApiValue("content")
        val content: String,
        @ApiValue("show_register_info_button")
        val showRegisterInfoButton: Boolean,
        @ApiValue("can_close")
        val canClose: Boolean,
    ) : DataConvertible<CarEtcEntity.BidConfirmationPopup> {
        override fun toData() =
            CarEtcEntity.BidConfirmationPopup(
                title = title,
                content = content,
                showRegisterInfoButton = showRegisterInfoButton,
                canClose = canClose
            )
    }
}
