/*
 * Searches addresses by passing the query straight to the car service and converting the reply
 * into a SearchedAddressEntity with toData.
 */
package app.promotion.remote

import api.CarService
import app.entity.SearchedAddressEntity
import app.data.remote.AddressRemoteDataSource
class AddressRemoteDataSourceImpl(
    private val apiService: CarService
): AddressRemoteDataSource {
    override suspend fun searchAddress(query: String): SearchedAddressEntity {
        return apiService.searchAddress(query).toData()
    }
}
