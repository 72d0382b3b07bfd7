package kr.mimevik.library.remote.model

import app.entity2.AddressInfoEntity
import io.DataConvertible
import serialization.ApiValue

/**
 * Both address forms are required and kept as separate fields.
 */
data class AddressInfoResponse(
    @ApiValue("address") val address: String,
    @ApiValue("raw_address") val rawAddress: String,
) : DataConvertible<AddressInfoEntity> {
    override fun toData(): AddressInfoEntity = AddressInfoEntity(
        address = address,
        rawAddress = rawAddress,
    )
}
