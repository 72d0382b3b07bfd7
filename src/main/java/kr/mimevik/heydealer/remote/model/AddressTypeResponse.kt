package kr.mimevik.heydealer.remote.model

import annotation.ApiValue
import app.entity.AddressType
import io.DataConvertible

/**
 * These wire strings are the same ones used as field keys in AddressResponse.
 */
enum class AddressTypeResponse : DataConvertible<AddressType> {
    @ApiValue("road_address") RoadAddress,
    @ApiValue("number_address") NumberAddress;

    /**
     * Exhaustive mapping; adding a type forces a branch here.
     */
    override fun toData(): AddressType = when (this) {
        RoadAddress -> AddressType.RoadAddress
        NumberAddress -> AddressType.NumberAddress
    }
}
