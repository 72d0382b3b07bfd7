package kr.mimevik.heydealer.model

import app.model4.CarEtc

/**
 * Arguments are positional, so their order must match the CarEtcModel.Faq constructor.
 */
fun CarEtc.Faq.toPresentation() = CarEtcModel.Faq(hashId, content, title, isHighlight)

fun CarEtc.BidConfirmationPopup.toPresentation() =
    CarEtcModel.BidConfirmationPopup(
        title,
        content,
        isShowRegisterInfoButton,
        isCanClose
    )

/**
 * The raw abTest value is wrapped in CarAbTestModel, and banners become carBanners. Nullable
 * nested objects stay null.
 */
fun CarEtc.toPresentation() = CarEtcModel(
    customerCenterMessage = customerCenterMessage,
    gifticon = gifticon?.toPresentation(),
    survey = survey?.toPresentation(),
    isInduceReview = isInduceReview,
    guideVideo = guideVideo?.toPresentation(),
    abTestModel = CarAbTestModel(abTest),
    faqs = faqs.map { it.toPresentation() },
    isNeedInputInspectionQuestion = isNeedInputInspectionQuestion,
    consignmentPolicy = consignmentPolicy.toPresentation(),
    faqUrl = faqUrl,
    zalriRaInfo = zalriRaInfo?.toPresentation(),
    paperPreparationBanner = paperPreparationBanner?.toPresentation(),
    isShowMyCarPrice = isShowMyCarPrice,
    isShowReportTradeResult = isShowReportTradeResult,
    isShowVatGuide = isShowVatGuide,
    isShowReviews = isShowReviews,
    bidConfirmationPopup = bidConfirmationPopup?.toPresentation(),
    attachmentMortgage = attachmentMortgage?.toPresentation(),
    ownerRegistrationInfo = ownerRegistrationInfo?.toPresentation(),
    carBanners = banners.map { it.toPresentation() }
)
