@file:JvmName("AttachmentMortgageLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity.AttachmentMortgageEntity

fun AttachmentMortgageEntity.Warning.toLocal() = AttachmentMortgageLocal.Warning(title, description)

/**
 * Entity flags showPopup and showBanner fill showPopup and showBanner by position.
 */
fun AttachmentMortgageEntity.toLocal() = AttachmentMortgageLocal(
    attachmentCount,
    mortgageCount,
    warning?.toLocal(),
    webUrl,
    showPopup,
    showBanner
)
