/*
 * Builds a flow of DataResource<Dealer> by giving createCachedBoundResource three lambdas: a
 * remote fetch, a local read and a local write. Only the remote call uses limit; both local calls
 * are keyed by skip alone.
 */
package app.data.impl

import datasource.RemoteUpdateSource
import app.data.remote.DealerRemoteDataSource
import app.data.result.DataResource
import app.model4.Dealer
import app.remote.TokenRepository
import data.bound.createCachedBoundResource
import kotlinx.coroutines.flow.Flow

// Konkrete Klasse (implementiert das Interface)
class DealerRepositoryImpl(
    dealerRemoteDataSource: DealerRemoteDataSource,
    dealerLocalDataSource: RemoteUpdateSource
) : TokenRepository {

    private val remoteDataSource = dealerRemoteDataSource
    private val localDataSource = dealerLocalDataSource

    override suspend   fun getAuthToken(skip: String, limit: String?): Flow<DataResource<Dealer>>
     {
          // The saveCacheCall parameter hides the constructor parameter of the same name. It is
          // the value the helper passes in, and updateItem stores it under skip.
          return createCachedBoundResource(
              remoteCall = { remoteDataSource.getDealer(skip, limit) },
              localCall = { localDataSource.fetchItem(skip) },
              saveCacheCall = { dealerLocalDataSource -> localDataSource.updateItem(skip, dealerLocalDataSource) }
          )
     
     }

}
