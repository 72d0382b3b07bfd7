/*
 * Converts seal certificate info in both directions between local model and app entity, copying
 * name, identityNumber and address unchanged; all three are non-null here.
 */
package kr.mimevik.heydealer.local.model

import app.entity.SealCertificateInfoEntity
import app.model.DataConvertible

data class SealCertificateInfoLocal(
    val name: String,
    val identityNumber: String,
    val address: String
) : DataConvertible<SealCertificateInfoEntity> {
    override fun toData(): SealCertificateInfoEntity {
        return SealCertificateInfoEntity(name, identityNumber, address)
    }
}

fun SealCertificateInfoEntity.toLocal(): SealCertificateInfoLocal {
    return SealCertificateInfoLocal(name, identityNumber, address)
}
