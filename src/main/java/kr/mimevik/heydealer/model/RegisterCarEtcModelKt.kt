/*
 * Maps RegisterCarEtc and its nested items into the parcelable RegisterCarEtcModel types, field by
 * field. The top-level mapper builds each part with its own toPresentation, maps every FAQ in list
 * order, and wraps abTest through the CarAbTestModel constructor.
 */
package kr.mimevik.heydealer.model

import app.model4.RegisterCarEtc

fun RegisterCarEtc.FaqItem.toPresentation() = RegisterCarEtcModel.Faq(
    hashId = hashId,
    title = title,
    content = content
)

fun RegisterCarEtc.RegisterCarProfile.toPresentation() =
    RegisterCarEtcModel.RegisterCarProfile(name, imageUrl, backgroundImageUrl)

fun RegisterCarEtc.ReviewCountInfo.toPresentation() =
    RegisterCarEtcModel.ReviewCountInfo(zero, self)

fun RegisterCarEtc.toPresentation() = RegisterCarEtcModel(
    faqs = faqs.map { it.toPresentation() },
    zeroPolicy = zeroPolicy.toPresentation(),
    registerCarProfile = registerCarProfile.toPresentation(),
    attachmentMortgage = attachmentMortgage.toPresentation(),
    abTest = CarAbTestModel(abTest),
    reviewCountInfo = reviewCountInfo.toPresentation()
)
