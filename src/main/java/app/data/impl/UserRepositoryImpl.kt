/*
 * Implements StreamRepository by forwarding each call to one PredictionRemoteDataSource method,
 * wrapped by createFlowBoundResource into a Flow of DataResource<Unit>. Only the data source and a
 * dispatcher are held, so the methods share no mutable state.
 */
package app.data.impl

import app.data.result.DataResource
import app.data.remote.PredictionRemoteDataSource
import app.remote.StreamRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class UserRepositoryImpl(
    private val userRemoteDataSource: PredictionRemoteDataSource
) : StreamRepository {
    /**
     * Only fetchUpdates applies this dispatcher, through flowOn.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * flowOn moves the upstream work, including the updatePushToken call, onto the IO dispatcher,
     * while the collector still receives emissions in its own context.
     */
    override suspend fun fetchUpdates(phone: String): Flow<DataResource<Unit>> = createFlowBoundResource<_, Unit> {
        userRemoteDataSource.updatePushToken(phone)
    }.flowOn(ioDispatcher)
    
    override fun getStream(carHashId: String, token: String): Flow<DataResource<Unit>> =
        createFlowBoundResource { userRemoteDataSource.submitVerification(carHashId, token) }

    /**
     * The four flags reach updatePredictionSettings unchanged and in the same order.
     */
    override fun updateStreamFlags(sub1: Boolean, sub5: Boolean, mod11: Boolean, mod14: Boolean): Flow<DataResource<Unit>> =
        createFlowBoundResource { userRemoteDataSource.updatePredictionSettings(sub1, sub5, mod11, mod14) }
    
    override fun getSession(): Flow<DataResource<Unit>> = createFlowBoundResource { userRemoteDataSource.refreshSession() }
}
