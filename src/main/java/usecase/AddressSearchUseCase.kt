/*
 * Turns a search query into a flow of address candidates. A blank query completes without emitting
 * anything. Otherwise the ReplyFetcher flow goes through mapDataFlow with toAddresses as its
 * converter, which gives every entry the response-wide address type. toAddress then orders the
 * road and lot-number forms by that type.
 */
package usecase

import app.binding.adapter.mapDataFlow
import app.data.result.DataResource
import app.model4.Address
import app.model4.AddressCandidate
import app.model4.AddressType
import app.model4.buildingName
import app.model4.numberAddress
import app.model4.roadAddress
import app.model4.SearchedAddress
import app.remote.ReplyFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class AddressSearchUseCase(private val addressRepository: ReplyFetcher) {
    operator fun invoke(query: String): Flow<DataResource<List<AddressCandidate>>> =
        if (query.isBlank()) {
            emptyFlow()
        } else {
            addressRepository.fetchReplies(query)
                .mapDataFlow { addresses: SearchedAddress -> toAddresses(addresses) }
        }

    private fun toAddresses(addresses: SearchedAddress): List<AddressCandidate> =
        addresses.addresses.map { address -> toAddress(address, addresses.addressType) }

    // The searched address type decides which form is shown first.
    private fun toAddress(address: Address, type: AddressType): AddressCandidate =
        when (type) {
            AddressType.RoadAddress -> AddressCandidate(
                primaryAddress = address.roadAddress,
                secondaryAddress = address.numberAddress,
                buildingName = address.buildingName
            )

            AddressType.NumberAddress -> AddressCandidate(
                primaryAddress = address.numberAddress,
                secondaryAddress = address.roadAddress,
                buildingName = address.buildingName
            )
        }
}
