/*
 * Passes a brand id and car hash id straight to the group repository's getGroupMembers and returns
 * its Observable unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarChoice
import app.remote.GroupRepository

class CarBrandUseCase(private val carMetaRepository: GroupRepository) {
    fun getCarBrands(brandId: String, carHashId: String): io.reactivex.Observable<DataResource<List<CarChoice.CarModelGroup>>> {
        return carMetaRepository.getGroupMembers(brandId,carHashId)
    }
}
