/*
 * Holds a local copy of a car's extra settings and content and turns it into the app-layer
 * CarEtcEntity. The top-level toData builds the entity by copying plain fields and handing each
 * nested model to its own toData, including the nested Faq and BidConfirmationPopup records.
 * Conversion only reads fields; nothing here is changed.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarEtcEntity
import app.model.DataConvertible

/**
 * showReviews is the only nullable Boolean here; every other flag must be given when the object is
 * built.
 */
data class CarEtcLocal(
    val customerCenterMessage: String,
    val gifticon: GifticonLocal?,
    val survey: SurveyLocal?,
    val isInduceReview: Boolean,
    val guideVideo: GuideVideoLocal?,
    val abTest: Map<String, String>,
    val faqs: List<Faq>,
    val needInputInspectionQuestion: Boolean,
    val consignmentPolicy: ConsignmentPolicyLocal,
    val faqUrl: String,
    val zalriRaInfo: ZalriRaInfoLocal?,
    val paperPreparationBanner: PaperPreparationBannerLocal?,
    val showMyCarPrice: Boolean,
    val showReportTradeResult: Boolean,
    val showVatGuide: Boolean,
    val showReviews: Boolean?,
    val bidConfirmationPopup: BidConfirmationPopup?,
    val attachmentMortgage: AttachmentMortgageLocal?,
    val ownerRegistrationInfo: OwnerRegistrationInfoLocal?,
    val banners: List<TradeBannerLocal>,
) : DataConvertible<CarEtcEntity> {

    data class Faq(
        val hashId: String,
        val content: String,
        val title: String,
        val isHighlight: Boolean,
    ) : DataConvertible<CarEtcEntity.Faq> {

        /**
         * Copies all four fields unchanged; no defaults are applied at this level.
         */
        override fun toData(): CarEtcEntity.Faq {
            return CarEtcEntity.Faq(
                hashId = hashId,
                content = content,
                title = title,
                isHighlight = isHighlight,
            )
        }
    }

    data class BidConfirmationPopup(
        val title: String,
        val content: String,
        val showRegisterInfoButton: Boolean,
        val canClose: Boolean,
    ) : DataConvertible<CarEtcEntity.BidConfirmationPopup> {

        /**
         * Copies each field as stored, so the canClose and showRegisterInfoButton flags reach the
         * entity unchanged.
         */
        override fun toData(): CarEtcEntity.BidConfirmationPopup {
            return CarEtcEntity.BidConfirmationPopup(
                title = title,
                content = content,
                showRegisterInfoButton = showRegisterInfoButton,
                canClose = canClose,
            )
        }
    }

    /**
     * Each nullable nested object is converted only when present, so a null gifticon, survey or
     * banner stays null in the entity. consignmentPolicy is non-null and is always converted.
     * Lists are mapped one element to one, keeping order and size, so an empty faqs list gives an
     * empty list. abTest is passed on without per-entry conversion. showReviews is the one
     * defaulted value: null becomes false, while true or false pass through.
     */
    override fun toData(): CarEtcEntity {
        return CarEtcEntity(
            customerCenterMessage = customerCenterMessage,
            gifticon = gifticon?.toData(),
            survey = survey?.toData(),
            isInduceReview = isInduceReview,
            guideVideo = guideVideo?.toData(),
            abTest = abTest,
            faqs = faqs.map { it.toData() },
            needInputInspectionQuestion = needInputInspectionQuestion,
            consignmentPolicy = consignmentPolicy.toData(),
            faqUrl = faqUrl,
            zalriRaInfo = zalriRaInfo?.toData(),
            paperPreparationBanner = paperPreparationBanner?.toData(),
            showMyCarPrice = showMyCarPrice,
            showReportTradeResult = showReportTradeResult,
            showVatGuide = showVatGuide,
            showReviews = showReviews ?: false,
            bidConfirmationPopup = bidConfirmationPopup?.toData(),
            attachmentMortgage = attachmentMortgage?.toData(),
            ownerRegistrationInfo = ownerRegistrationInfo?.toData(),
            banners = banners.map { it.toData() },
        )
    }
}
