/*
 * Hands the detail id and car hash id to getGroupStats on the group repository, returning that
 * Observable of grade lists untouched.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository

class CarDetailUseCase2(private val carMetaRepository: GroupRepository) {
    fun getCarDetail(detailId: String, carHashId: String): io.reactivex.Observable<DataResource<List<CarChoice.CarGrade>>> {
        return carMetaRepository.getGroupStats(detailId,carHashId)
    }
}
