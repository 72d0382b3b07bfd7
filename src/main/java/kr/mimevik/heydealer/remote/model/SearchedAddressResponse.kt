/*
 * An address search result, holding the query type and the list of matched addresses, converted
 * together into SearchedAddressEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.SearchedAddressEntity
import com.google.gson.annotations.SerializedName

data class SearchedAddressResponse(
    @field:SerializedName("query_type") val addressType: AddressTypeResponse,
    @field:SerializedName("addresses") val addresses: List<AddressResponse>,
) : DataConvertible<SearchedAddressEntity> {

    /**
     * Each nested part goes through its own conversion: the type through
     * AddressTypeResponse.toData and the address list through toDataList.
     */
    override fun toData(): SearchedAddressEntity {
        return SearchedAddressEntity(
            addressType = addressType.toData(),
            addresses = addresses.toDataList()
        )
    }
}
