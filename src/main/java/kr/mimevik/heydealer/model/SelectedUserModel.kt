/*
 * Holds a selected user's optional seal certificate and dealer category, parcelled by generated
 * Parcelize code.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.enums.DealerCategoryModel

@Parcelize
data class SelectedUserModel(
    val sealCertificateInfo: SealCertificateInfoModel?,
    val dealerCategory: DealerCategoryModel
) : Parcelable
