/*
 * Forwards the model group id and car hash id to getGroupTabs, returning the repository's
 * Observable of car model lists without changes.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository

class CarModelGroupUseCase(private val carMetaRepository: GroupRepository) {
    fun getCarModelGroups(modelGroupId: String, carHashId: String): io.reactivex.Observable<DataResource<List<CarChoice.CarModel>>> {
        return carMetaRepository.getGroupTabs(modelGroupId,carHashId)
    }
}
