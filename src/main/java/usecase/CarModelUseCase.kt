/*
 * Delegates to getGroupSets with the model id and car hash id, handing back its Observable of car
 * detail lists as is.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository

class CarModelUseCase(private val carMetaRepository: GroupRepository) {
    fun getCarModels(modelId: String, carHashId: String): io.reactivex.Observable<DataResource<List<CarChoice.CarDetail>>> {
        return carMetaRepository.getGroupSets(modelId,carHashId)
    }
}
