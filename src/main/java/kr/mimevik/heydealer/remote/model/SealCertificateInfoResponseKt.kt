/*
 * Builds a SealCertificateInfoResponse from the entity, the reverse of toData, copying each field
 * as it is.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.SealCertificateInfoEntity

fun SealCertificateInfoEntity.toRemote(): SealCertificateInfoResponse {
    return SealCertificateInfoResponse(
        name = name,
        identityNumber = identityNumber,
        address = address,
    )
}
