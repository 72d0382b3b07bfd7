/*
 * Reads which address form the server refers to, road_address or number_address, and maps each to
 * the AddressType value of the same name through toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.entity.AddressType

enum class AddressTypeResponse : DataConvertible<AddressType> {
    @SerializedName("road_address") RoadAddress,
    @SerializedName("number_address") NumberAddress;

    override fun toData(): AddressType = when (this) {
        RoadAddress -> AddressType.RoadAddress
        NumberAddress -> AddressType.NumberAddress
    }
}
