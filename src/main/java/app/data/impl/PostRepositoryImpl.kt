/*
 * Gives the notices from the remote source as a flow of DataResource lists.
 */
package app.data.impl

import app.data.remote.PostRemoteDataSource
import app.data.result.DataResource
import app.model4.Notice
import app.remote.NotificationRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

// Konkrete Klasse (implementiert das Interface)
class PostRepositoryImpl(
    postRemoteDataSource: PostRemoteDataSource
) : NotificationRepository {

    private val remoteDataSource = postRemoteDataSource

    override  fun listNotifications(): Flow<DataResource<List<Notice>>> =
        createFlowBoundResource {
                remoteDataSource.getNotices()
            }
}
