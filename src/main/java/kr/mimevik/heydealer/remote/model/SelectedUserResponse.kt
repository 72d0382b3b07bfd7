/*
 * The selected user as read from JSON, with an optional seal certificate and a required dealer
 * category, converted together into SelectedUserEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SelectedUserEntity
import kr.mimevik.heydealer.remote.enums.DealerCategoryResponse
import com.google.gson.annotations.SerializedName

data class SelectedUserResponse(
    @field:SerializedName("seal_certificate_info") val sealCertificateInfo: SealCertificateInfoResponse?,
    @field:SerializedName("dealer_category") val dealerCategory: DealerCategoryResponse,
) : DataConvertible<SelectedUserEntity> {

    /**
     * A missing seal_certificate_info becomes a null entity field through the safe call, while the
     * dealer category is converted in every case.
     */
    override fun toData(): SelectedUserEntity {
        return SelectedUserEntity(
            sealCertificateInfo = sealCertificateInfo?.toData(),
            dealerCategory = dealerCategory.toData()
        )
    }
}
