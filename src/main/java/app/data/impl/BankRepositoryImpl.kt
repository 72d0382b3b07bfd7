/*
 * Serves the bank list through createCachedBoundResource, giving it three calls: a remote fetch of
 * banks, a read of the list held in RemoteListSource, and a save of a fetched list into that
 * source. flowOn runs this upstream work on the IO dispatcher, while collection stays in the
 * caller's context.
 */
package app.data.impl

import app.data.remote.BankRemoteDataSource
import app.data.result.DataResource
import app.model4.BankInfo
import app.remote.CategoryRepository
import data.bound.createCachedBoundResource
import datasource.RemoteListSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
internal class BankRepositoryImpl(
    bankRemoteDataSource: BankRemoteDataSource,
    bankLocalDataSource: RemoteListSource
) : CategoryRepository {

    private val remoteDataSource: BankRemoteDataSource = bankRemoteDataSource
    private val localDataSource = bankLocalDataSource
    private val scope = Dispatchers.IO


    override fun listCategories(): Flow<DataResource<List<BankInfo>>> {
        return createCachedBoundResource<_, List<BankInfo>>(
            remoteCall = {
                remoteDataSource.getBanks()
            },
            localCall = {
                localDataSource.fetchList()
            },
            saveCacheCall = {
                localDataSource.saveList(it)
            }
        ).flowOn(scope)
    }


}
