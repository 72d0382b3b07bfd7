/*
 * Copies a domain SealCertificateInfo field by field into its Parcelable presentation model.
 */
package kr.mimevik.heydealer.model

import app.model4.SealCertificateInfo

fun SealCertificateInfo.toPresentation(): SealCertificateInfoModel {
    return SealCertificateInfoModel(
        name = name,
        identityNumber = identityNumber,
        address = address,
    )
}
