package app.remote

import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares a lookup by name, a lookup by Int id and a delete by String id, each reporting only an
 * outcome.
 */
interface ItemLookupRepository {
    fun getItemByName(page: String, containerName: String): Flow<DataResource<Unit>>
    fun getItemById(albumId: Int): Flow<DataResource<Unit>>
    fun deleteItem(albumId: String): Flow<DataResource<Unit>>
}
