/*
 * Forwards a brand id to GroupRepository.observeGroupMembers and returns its Flow of CarModelGroup
 * lists unchanged, adding no logic of its own.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import kotlinx.coroutines.flow.Flow

class GetCarBrandModelsUseCase(private val carMetaRepository: GroupRepository) {
    fun getCarBrandModels(brandId: String): Flow<DataResource<List<CarChoice.CarModelGroup>>> {
        return carMetaRepository.observeGroupMembers(brandId)
    }
}
