/*
 * Maps the data-layer AttachmentMortgage and its Warning to the parcelable presentation model.
 * Each field is copied unchanged, and a null warning stays null.
 */
@file:JvmName("AttachmentMortgageModelKt")

package kr.mimevik.heydealer.model

import app.model4.AttachmentMortgage

fun AttachmentMortgage.toPresentation(): AttachmentMortgageModel {
    return AttachmentMortgageModel(
        attachmentCount = attachmentCount,
        mortgageCount = mortgageCount,
        warning = warning?.toPresentation(),
        webUrl = webUrl,
        showPopup = this.showPopup,
        showBanner = this.showBanner
    )
}

fun AttachmentMortgage.Warning.toPresentation(): AttachmentMortgageModel.Warning {
    return AttachmentMortgageModel.Warning(
        title = title,
        description = description
    )
}
