package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import io.reactivex.Observable
class GetCarMetaFlowUseCase(
    private val carMetaRepository: GroupRepository) {
    /**
     * Returns the Observable from observeGroupsByCar as is, not a Flow.
     */
    fun getCarMetaFlow(carHashId: String):
            Observable<DataResource<List<CarChoice.CarBrand>>> {
        return carMetaRepository.getGroupTypes(carHashId)
    }
}
