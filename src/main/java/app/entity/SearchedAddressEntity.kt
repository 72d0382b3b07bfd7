package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.SearchedAddress

data class SearchedAddressEntity(
    val addressType: AddressType,
    val addresses: List<AddressEntity>,
) : ToDomainMapper<SearchedAddress> {

    /**
     * Both addressType and every entry of addresses are converted to their domain forms.
     */
    override fun toDomainModel(): SearchedAddress {
        return SearchedAddress(
            addressType = addressType.toDomainModel(),
            addresses = addresses.toDomainList(),
        )
    }
}
