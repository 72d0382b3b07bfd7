/*
 * Converts a selected user between local model and app entity by handing each field to its own
 * converter instead of copying it directly.
 */
package kr.mimevik.heydealer.local.model

import app.entity.SelectedUserEntity
import app.model.DataConvertible
import kr.mimevik.heydealer.local.enums.DealerCategoryLocal
import kr.mimevik.heydealer.local.enums.toLocal

data class SelectedUserLocal(
    val sealCertificateInfo: SealCertificateInfoLocal?,
    val dealerCategory: DealerCategoryLocal
) : DataConvertible<SelectedUserEntity> {
    override fun toData(): SelectedUserEntity {
        // A null sealCertificateInfo stays null through the safe call, while dealerCategory is
        // required and is always converted through DealerCategoryLocal's toData.
        return SelectedUserEntity(sealCertificateInfo?.toData(), dealerCategory.toData())
    }
}

fun SelectedUserEntity.toLocal(): SelectedUserLocal {
    return SelectedUserLocal(sealCertificateInfo?.toLocal(), dealerCategory.toLocal())
}
