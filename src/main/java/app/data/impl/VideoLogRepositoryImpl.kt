/*
 * Implements LinkRepository by delegating getLink to changePassword and getLinkAt to
 * saveAppSetting on a ServiceRemoteDataSource, each wrapped by createFlowBoundResource into a Flow
 * of DataResource<Unit>.
 */
package app.data.impl

import app.data.result.DataResource
import app.remote.LinkRepository
import app.data.remote.ServiceRemoteDataSource
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

class VideoLogRepositoryImpl(private val videoLogRemoteDataSource: ServiceRemoteDataSource) :
    LinkRepository {
    override fun getLink(hashId: String, type: String): Flow<DataResource<Unit>> =
        createFlowBoundResource { videoLogRemoteDataSource.changePassword(hashId, type) }

    /**
     * index passes through unchanged as the third argument.
     */
    override fun getLinkAt(hashId: String, type: String, index: Int): Flow<DataResource<Unit>> =
        createFlowBoundResource { videoLogRemoteDataSource.saveAppSetting(hashId, type, index) }
}
