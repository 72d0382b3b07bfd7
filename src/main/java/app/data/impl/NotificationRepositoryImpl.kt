/*
 * Turns three remote calls on one ActionRemoteDataSource into flows of DataResource<Unit>. One
 * updates a value for a user with a registration token, one removes an entry by integer id, and
 * one removes an entry by string key. All three are non-suspending expression bodies, and none
 * switches dispatcher.
 */
package app.data.impl

import app.data.remote.ActionRemoteDataSource
import app.remote.ItemLookupRepository
import data.bound.createFlowBoundResource
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

// Konkrete Klasse (implementiert das Interface)
class NotificationRepositoryImpl(
    notificationRemoteDataSource: ActionRemoteDataSource
) : ItemLookupRepository {

    private val remoteDataSource = notificationRemoteDataSource

    override  fun getItemByName(userHashId: String, registrationToken: String): Flow<DataResource<Unit>> = createFlowBoundResource<Unit, Unit>(
              remoteCall = { remoteDataSource.updateValue(userHashId, registrationToken)   }
          )
        

    /**
     * tagName is an Int and goes straight to removeById as the id.
     */
    override fun getItemById(tagName: Int): Flow<DataResource<Unit>> = createFlowBoundResource<Unit, Unit>(
              remoteCall = { remoteDataSource.removeById(tagName) }
          )
     
    /**
     * event is used as the key for removeByKey.
     */
    override  fun deleteItem(event: String): Flow<DataResource<Unit>> = createFlowBoundResource<Unit, Unit>(
             remoteCall = { remoteDataSource.removeByKey(event) }
          )
}
