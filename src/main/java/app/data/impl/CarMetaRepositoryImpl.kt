package app.data.impl

import app.data.remote.CarMetaRemoteDataSource
import app.data.result.DataResource
import app.data.rx.toDataResource
import app.model4.CarChoice
import app.remote.GroupRepository
import data.bound.flowBoundResource
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
/**
 * Choices narrow in order: a brand id gives model groups, a model group id gives models, a model
 * id gives grades, and a grade id gives details.
 */
class CarMetaRepositoryImpl(
    private val carMetaRemoteDataSource: CarMetaRemoteDataSource
) : GroupRepository {

    /**
     * The getGroup lookups also take carHashId and return Observable through toDataResource, unlike the
     * Flow-based getPrice calls.
     */
    override fun getGroupMembers(
        brandId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarModelGroup>>> =
        carMetaRemoteDataSource.getGroupMembers(brandId, carHashId).toDataResource()

    override fun getGroupSets(
        gradeId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarDetail>>> = carMetaRemoteDataSource.getGroupSets(gradeId, carHashId).toDataResource()

    override fun getGroupTabs(
        modelGroupId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarModel>>> = carMetaRemoteDataSource.getGroupTabs(modelGroupId, carHashId).toDataResource()

    override fun getGroupStats(
        modelId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarGrade>>> =
        carMetaRemoteDataSource.getGroupStats(modelId, carHashId).toDataResource()

    /**
     * The getPrice calls take no car hash id and follow the same brand, model group, model, grade
     * order.
     */
    override fun getPriceModelGroups(brandId: String): Flow<DataResource<List<CarChoice.CarModelGroup>>> = flowBoundResource {
        carMetaRemoteDataSource.getPriceModelGroups(brandId)
    }

    override fun getGroupTypes(carHashId: String): Observable<DataResource<List<CarChoice.CarBrand>>> =
        carMetaRemoteDataSource.getGroupTypes(carHashId).toDataResource()

    override fun getPriceBrands(): Flow<DataResource<List<CarChoice.CarBrand>>> = flowBoundResource {
        carMetaRemoteDataSource.getPriceBrands()
    }

    override fun getPriceModels(modelGroupId: String): Flow<DataResource<List<CarChoice.CarModel>>> = flowBoundResource {
        carMetaRemoteDataSource.getPriceModels(modelGroupId)
    }

    override fun getPriceGrades(modelId: String): Flow<DataResource<List<CarChoice.CarGrade>>> = flowBoundResource {
        carMetaRemoteDataSource.getPriceGrades(modelId)
    }
}
