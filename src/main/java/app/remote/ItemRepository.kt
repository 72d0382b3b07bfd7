package app.remote

import app.common.ConnectionState
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares one submit call taking text and a ConnectionState, reporting only its outcome.
 */
interface ItemRepository {
    fun submitItem(content: String, imageUrl: ConnectionState): Flow<DataResource<Unit>>
}
