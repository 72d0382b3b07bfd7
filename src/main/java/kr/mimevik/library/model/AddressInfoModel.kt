package kr.mimevik.library.model

import android.os.Parcelable
import accident.AddressInfo
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AddressInfoModel(
    @SerializedName("address") val address: String,
    @SerializedName("raw_address") val rawAddress: String,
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
