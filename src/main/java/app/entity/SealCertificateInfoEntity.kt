/*
 * Holds the name, identity number and address for a seal certificate and copies them by name into
 * the SealCertificateInfo domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.SealCertificateInfo

data class SealCertificateInfoEntity(
    val name: String,
    val identityNumber: String,
    val address: String,
) : ToDomainMapper<SealCertificateInfo> {

    override fun toDomainModel(): SealCertificateInfo {
        return SealCertificateInfo(
            name = name,
            identityNumber = identityNumber,
            address = address,
        )
    }
}
