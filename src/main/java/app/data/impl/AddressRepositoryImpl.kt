/*
 * Answers reply fetches with a remote address search on the query text; createFlowBoundResource
 * takes that search as a lambda and returns a Flow of DataResource<SearchedAddress>.
 */
package app.data.impl

import app.data.result.DataResource
import app.model4.SearchedAddress
import app.remote.ReplyFetcher
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import app.data.remote.AddressRemoteDataSource

class AddressRepositoryImpl(private val addressRemoteDataSource: AddressRemoteDataSource) : ReplyFetcher {
    override fun fetchReplies(query: String): Flow<DataResource<SearchedAddress>> = createFlowBoundResource { addressRemoteDataSource.searchAddress(query) }
}
