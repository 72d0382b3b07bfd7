/*
 * Maps a CarEtcEntity to CarEtcLocal field by field, handing nested objects to their own toLocal
 * functions.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarEtcEntity

/**
 * Nullable nested objects stay null, while faqs, banners and consignmentPolicy are always mapped.
 * Each FAQ and the bid popup are built inline from their fields.
 */
fun CarEtcEntity.toLocal(): CarEtcLocal = CarEtcLocal(
    customerCenterMessage = customerCenterMessage,
    gifticon = gifticon?.toLocal(),
    survey = survey?.toLocal(),
    isInduceReview = isInduceReview,
    guideVideo = guideVideo?.toLocal(),
    abTest = abTest,
    faqs = faqs.map { CarEtcLocal.Faq(it.hashId, it.content, it.title, it.isHighlight) },
    needInputInspectionQuestion = needInputInspectionQuestion,
    consignmentPolicy = consignmentPolicy.toLocal(),
    faqUrl = faqUrl,
    zalriRaInfo = zalriRaInfo?.toLocal(),
    paperPreparationBanner = paperPreparationBanner?.toLocal(),
    showMyCarPrice = showMyCarPrice,
    showReportTradeResult = showReportTradeResult,
    showVatGuide = showVatGuide,
    showReviews = showReviews,
    bidConfirmationPopup = bidConfirmationPopup?.let {
        // These arguments are positional, as are the Faq arguments, so their order must match the
        // constructor's parameter order.
        CarEtcLocal.BidConfirmationPopup(it.title, it.content, it.showRegisterInfoButton, it.canClose)
    },
    attachmentMortgage = attachmentMortgage?.toLocal(),
    ownerRegistrationInfo = ownerRegistrationInfo?.toLocal(),
    banners = banners.map { it.toLocal() },
)
