/*
 * Converts `CarEtc` and its nested FAQ and bid-confirmation popup types into `CarEtcModel`
 * presentation models; the top-level mapper calls the nested mappers for each element or optional
 * field.
 */
package kr.mimevik.heydealer.model

import app.model4.CarEtc

/**
 * The arguments are positional, so their order must match the `CarEtcModel.Faq` constructor.
 */
fun CarEtc.Faq.toPresentation() = CarEtcModel.Faq(hashId, content, title, isHighlight)

/**
 * These arguments are also positional. Swapping the two Boolean flags would still compile but
 * would set the wrong values.
 */
fun CarEtc.BidConfirmationPopup.toPresentation() =
    CarEtcModel.BidConfirmationPopup(
        title,
        content,
        showRegisterInfoButton,
        canClose
    )

/**
 * Unlike the other nested values, `abTest` is wrapped by the `CarAbTestModel` constructor, not
 * mapped by an extension. Optional sections stay null when absent, while `faqs` and `banners` are
 * always mapped element by element.
 */
fun CarEtc.toPresentation() = CarEtcModel(
    customerCenterMessage = customerCenterMessage,
    gifticon = gifticon?.toPresentation(),
    survey = survey?.toPresentation(),
    isInduceReview = isInduceReview,
    guideVideo = guideVideo?.toPresentation(),
    abTest = CarAbTestModel(abTest),
    faqs = faqs.map { it.toPresentation() },
    needInputInspectionQuestion = needInputInspectionQuestion,
    consignmentPolicy = consignmentPolicy.toPresentation(),
    faqUrl = faqUrl,
    zalriRaInfo = zalriRaInfo?.toPresentation(),
    paperPreparationBanner = paperPreparationBanner?.toPresentation(),
    showMyCarPrice = showMyCarPrice,
    showReportTradeResult = showReportTradeResult,
    showVatGuide = showVatGuide,
    showReviews = showReviews,
    bidConfirmationPopup = bidConfirmationPopup?.toPresentation(),
    attachmentMortgage = attachmentMortgage?.toPresentation(),
    ownerRegistrationInfo = ownerRegistrationInfo?.toPresentation(),
    banners = banners.map { it.toPresentation() }
)
