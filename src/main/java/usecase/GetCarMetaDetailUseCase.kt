/*
 * getCarMetaDetail passes the detail id to GroupRepository.observeGroupTabs and returns its Flow
 * of CarGrade lists as is.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import kotlinx.coroutines.flow.Flow

class GetCarMetaDetailUseCase(private val carMetaRepository: GroupRepository) {
    fun getCarMetaDetail(detailId: String): Flow<DataResource<List<CarChoice.CarGrade>>> {
        return carMetaRepository.observeGroupTabs(detailId)
    }
}
