package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import vf.m_2

class GetCarMetaFlowUseCase(
    private val carMetaRepository: GroupRepository) {
    /**
     * Returns the m_2 from observeGroupsByCar as is, not a Flow.
     */
    fun getCarMetaFlow(carHashId: String):
            m_2<DataResource<List<CarChoice.CarBrand>>> {
        return carMetaRepository.observeGroupsByCar(carHashId)
    }
}
