package kr.mimevik.heydealer.remote.model

import app.entity.SealCertificateInfoEntity
import io.DataConvertible
import ya.c_2

/**
 * Built from a response and also from an entity through SealCertificateInfoEntity.toRemote; the
 * fields map one to one.
 */
data class SealCertificateInfoResponse(
    @field:c_2("name") val name: String,
    @field:c_2("identity_number") val identityNumber: String,
    @field:c_2("address") val address: String,
) : DataConvertible<SealCertificateInfoEntity> {

    override fun toData(): SealCertificateInfoEntity {
        return SealCertificateInfoEntity(
            name = name,
            identityNumber = identityNumber,
            address = address
        )
    }
}
