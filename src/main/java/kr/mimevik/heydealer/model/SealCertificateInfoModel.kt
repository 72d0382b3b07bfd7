/*
 * Parcelable holder for a seal certificate's name, identity number and address.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SealCertificateInfoModel(
    val name: String,
    val identityNumber: String,
    val address: String,
) : Parcelable
