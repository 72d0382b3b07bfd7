/*
 * Carries a formatted address and its raw form from JSON and converts them into an
 * AddressInfoEntity.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.AddressInfoEntity
import com.google.gson.annotations.SerializedName

data class AddressInfoResponse(
    @SerializedName("address") val address: String,
    @SerializedName("raw_address") val rawAddress: String,
) : DataConvertible<AddressInfoEntity> {
    /**
     * Both strings are copied unchanged.
     */
    override fun toData(): AddressInfoEntity = AddressInfoEntity(
        address = address,
        rawAddress = rawAddress,
    )
}
