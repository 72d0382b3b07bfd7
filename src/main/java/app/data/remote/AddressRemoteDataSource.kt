/*
 * A suspending remote address search: one query string gives one SearchedAddressEntity.
 */
package app.data.remote

import app.entity.SearchedAddressEntity

interface AddressRemoteDataSource {
    suspend fun searchAddress(query: String): SearchedAddressEntity
}
