package kr.mimevik.library.model

import android.os.Parcelable
import accident.AddressInfo
import kotlinx.parcelize.Parcelize
import ya.c_2

@Parcelize
data class AddressInfoModel(
    @c_2("address") val address: String,
    @c_2("raw_address") val rawAddress: String,
) : Parcelable {

    /**
     * Both fields copy across unchanged, so a round trip through toPresentation keeps the same
     * values.
     */
    fun toDomain() = AddressInfo(
        address = address,
        rawAddress = rawAddress,
    )
}

fun AddressInfo.toPresentation() = AddressInfoModel(
    address = address,
    rawAddress = rawAddress,
)
