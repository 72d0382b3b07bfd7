package kr.mimevik.library.remote.model

import app.entity2.AddressInfoEntity
import io.DataConvertible
import com.google.gson.annotations.SerializedName

/**
 * Both address forms are required and kept as separate fields.
 */
data class AddressInfoResponse(
    @SerializedName("address") val address: String,
    @SerializedName("raw_address") val rawAddress: String,
) : DataConvertible<AddressInfoEntity> {
    override fun toData(): AddressInfoEntity = AddressInfoEntity(
        address = address,
        rawAddress = rawAddress,
    )
}
