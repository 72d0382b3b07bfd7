package kr.mimevik.heydealer.remote.model

import app.entity.SearchedAddressEntity
import io.DataConvertible
import io.toDataList
import ya.c_2

data class SearchedAddressResponse(
    @field:c_2("query_type") val addressType: AddressTypeResponse,
    @field:c_2("addresses") val addresses: List<AddressResponse>,
) : DataConvertible<SearchedAddressEntity> {

    /**
     * addressType and addresses go through their own mappings rather than being copied as they
     * are.
     */
    override fun toData(): SearchedAddressEntity {
        return SearchedAddressEntity(
            addressType = addressType.toData(),
            addresses = addresses.toDataList()
        )
    }
}
