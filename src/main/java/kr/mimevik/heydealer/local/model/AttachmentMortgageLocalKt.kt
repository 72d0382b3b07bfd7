@file:JvmName("AttachmentMortgageLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity.AttachmentMortgageEntity

fun AttachmentMortgageEntity.Warning.toLocal() = AttachmentMortgageLocal.Warning(title, description)

/**
 * Entity flags isShowPopup and isShowBanner fill showPopup and showBanner by position.
 */
fun AttachmentMortgageEntity.toLocal() = AttachmentMortgageLocal(
    attachmentCount,
    mortgageCount,
    warning?.toLocal(),
    webUrl,
    isShowPopup,
    isShowBanner
)
