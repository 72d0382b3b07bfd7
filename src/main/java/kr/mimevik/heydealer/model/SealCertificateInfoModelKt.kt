package kr.mimevik.heydealer.model

import domain.SealCertificateInfo

/**
 * Copies values as they are, with no checks or formatting.
 */
fun SealCertificateInfo.toPresentation(): SealCertificateInfoModel {
    return SealCertificateInfoModel(
        name = name,
        identityNumber = identityNumber,
        address = address,
    )
}
