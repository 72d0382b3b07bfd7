package app.remote

import app.data.result.DataResource
import app.model4.LocationPart
import kotlinx.coroutines.flow.Flow

/**
 * Declares one parameterless call emitting the full tag list.
 */
interface TagListRepository {
    fun listAllTags(): Flow<DataResource<List<LocationPart>>>
}
