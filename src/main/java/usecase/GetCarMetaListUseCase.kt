/*
 * Returns GroupRepository.observeGroupTypes's Flow of CarBrand lists directly. The call takes no
 * filter argument.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import kotlinx.coroutines.flow.Flow

class GetCarMetaListUseCase(private val carMetaRepository: GroupRepository) {
    fun getCarMetaList(): Flow<DataResource<List<CarChoice.CarBrand>>> {
        return carMetaRepository.observeGroupTypes()
    }
}
