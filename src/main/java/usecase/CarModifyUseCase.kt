/*
 * Passes the car hash id and modify parameters to the tag repository's fetchTagDetails and returns
 * its Flow unchanged; nothing is checked here.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarInfoModifyParam
import app.model4.ModifyResult
import app.remote.TagRepository
import kotlinx.coroutines.flow.Flow

class CarModifyUseCase(private val carModifyRepository: TagRepository) {
    fun modifyCar(carHashId: String, carInfoModifyParam: CarInfoModifyParam): Flow<DataResource<ModifyResult>> {
        return carModifyRepository.fetchTagDetails(carHashId,carInfoModifyParam)
    }
}
