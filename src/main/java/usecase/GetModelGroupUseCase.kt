/*
 * Forwards a model group id to GroupRepository.observeGroupSets and returns its Flow of CarModel
 * lists with no mapping.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import kotlinx.coroutines.flow.Flow

class GetModelGroupUseCase(private val carMetaRepository: GroupRepository) {
    fun getModelGroup(modelGroupId: String): Flow<DataResource<List<CarChoice.CarModel>>> {
        return carMetaRepository.observeGroupSets(modelGroupId)
    }
}
