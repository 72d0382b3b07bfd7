/*
 * Maps an optional seal certificate and a dealer category into the SelectedUser domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model3.ListingCategoryView
import app.model4.SelectedUser

data class SelectedUserEntity(
    val sealCertificateInfo: SealCertificateInfoEntity?,
    val dealerCategory: ListingCategoryView):ToDomainMapper<SelectedUser>{
    /**
     * A null certificate stays null; the category is non-null, so it is always converted.
     */
    override fun toDomainModel(): SelectedUser =SelectedUser(
        sealCertificateInfo = sealCertificateInfo?.toDomainModel(),
        dealerCategory = dealerCategory.toDomainModel()
    )
}
