/*
 * Seal certificate details (name, identity number and address) read from JSON and converted into
 * SealCertificateInfoEntity by toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SealCertificateInfoEntity
import com.google.gson.annotations.SerializedName

data class SealCertificateInfoResponse(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("identity_number") val identityNumber: String,
    @field:SerializedName("address") val address: String,
) : DataConvertible<SealCertificateInfoEntity> {

    /**
     * A field-for-field copy that mirrors the toRemote extension next to it, so converting there
     * and back leaves all three values as they were.
     */
    override fun toData(): SealCertificateInfoEntity {
        return SealCertificateInfoEntity(
            name = name,
            identityNumber = identityNumber,
            address = address
        )
    }
}
