/*
 * Holds the Gson-mapped response of a car's extra trade settings and converts it into the domain
 * CarEtcEntity. Gson fills each field from the JSON key named in its SerializedName annotation.
 * Calling toData then builds the entity, asking each nested response object for its own toData
 * result. A few nested values are reshaped on the way instead of being copied as they are.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarEtcEntity
import com.google.gson.annotations.SerializedName

/**
 * Implements DataConvertible so callers can turn it into CarEtcEntity without knowing the wire
 * format; the Kotlin property names sometimes differ from the JSON keys, such as showMyCarPrice
 * for is_my_car_price_enabled.
 */
data class CarEtcResponse(
    @SerializedName("customer_center_message")
    val customerCenterMessage: String,
    @SerializedName("gifticon")
    val gifticon: GifticonResponse?,
    @SerializedName("survey")
    val survey: SurveyResponse?,
    @SerializedName("is_induce_review")
    val isInduceReview: Boolean,
    @SerializedName("guide_video")
    val guideVideo: GuideVideoResponse?,
    @SerializedName("ab_test")
    val abTest: Map<String, String>,
    @SerializedName("faqs")
    val faqs: List<Faq>?,
    @SerializedName("consignment_policy")
    val consignmentPolicy: ConsignmentPolicyResponse,
    @SerializedName("inspection_questionnaire")
    val inspectionQuestionnaire: InspectionQuestionnaire,
    @SerializedName("faq_url")
    val faqUrl: String,
    @SerializedName("zalrira_info")
    val zalriRaInfo: ZalriRaInfoResponse?,
    @SerializedName("paper_preparation_banner")
    val paperPreparationBanner: PaperPreparationBannerResponse?,
    @SerializedName("is_my_car_price_enabled")
    val showMyCarPrice: Boolean,
    @SerializedName("can_report_trade_result")
    val showReportTradeResult: Boolean,
    @SerializedName("show_vat_guide")
    val showVatGuide: Boolean,
    @SerializedName("show_reviews")
    val showReviews: Boolean,
    @SerializedName("bid_confirmation_popup")
    val bidConfirmationPopup: BidConfirmationPopup?,
    @SerializedName("mortgage_and_attachment_info")
    val attachmentMortgage: AttachmentMortgageResponse?,
    @SerializedName("owner_registration_info")
    val ownerRegistrationInfo: OwnerRegistrationInfoResponse?,
    @SerializedName("banners")
    val banners: List<TradeBannerResponse>,
) : DataConvertible<CarEtcEntity> {
    // Nullable sections use safe calls, so a missing gifticon or survey stays null in the entity.
    // A null faqs list becomes an empty list, so the entity's faqs never carries null. Only
    // isRequired is read from the questionnaire and becomes needInputInspectionQuestion. Banners
    // are converted one by one, keeping their order.
    override fun toData() =
        CarEtcEntity(
            customerCenterMessage = customerCenterMessage,
            gifticon = gifticon?.toData(),
            survey = survey?.toData(),
            isInduceReview = isInduceReview,
            guideVideo = guideVideo?.toData(),
            abTest = abTest,
            faqs = faqs?.toDataList() ?: listOf(),
            needInputInspectionQuestion = inspectionQuestionnaire.isRequired,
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

    // One FAQ entry; toDataList in the parent turns the whole list into CarEtcEntity.Faq items.
    data class Faq(
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("is_highlight")
        val isHighlight: Boolean,
    ) : DataConvertible<CarEtcEntity.Faq> {
        // Copies all four fields unchanged.
        override fun toData() =
            CarEtcEntity.Faq(
                hashId = hashId,
                content = content,
                title = title,
                isHighlight = isHighlight
            )
    }

    // Has no toData of its own; the parent reads its isRequired flag directly when building the
    // entity.
    data class InspectionQuestionnaire(
        @SerializedName("is_required")
        val isRequired: Boolean,
        @SerializedName("show_extended_warranty")
        val showExtendedWarranty: Boolean,
    )

    // Popup text and flags for bid confirmation; the parent converts it only when the JSON
    // provides it.
    data class BidConfirmationPopup(
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("show_register_info_button")
        val showRegisterInfoButton: Boolean,
        @SerializedName("can_close")
        val canClose: Boolean,
    ) : DataConvertible<CarEtcEntity.BidConfirmationPopup> {
        /**
         * Copies each field one to one into the entity popup.
         */
        override fun toData() =
            CarEtcEntity.BidConfirmationPopup(
                title = title,
                content = content,
                showRegisterInfoButton = showRegisterInfoButton,
                canClose = canClose
            )
    }
}
