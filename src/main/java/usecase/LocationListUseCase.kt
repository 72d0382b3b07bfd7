/*
 * Invokable with no arguments, it returns the full LocationPart list flow from
 * TagListRepository.listAllTags without filtering or mapping.
 */
package usecase

import app.data.result.DataResource
import app.model4.LocationPart
import app.remote.TagListRepository
import kotlinx.coroutines.flow.Flow

class LocationListUseCase(private val locationRepository: TagListRepository) {
    operator fun invoke(): Flow<DataResource<List<LocationPart>>> {
        return locationRepository.listAllTags()
    }
}
