/*
 * Serves car choice lists level by level from CarMetaRemoteDataSource: brands, then model groups
 * by brandId, models by modelGroupId, grades by modelId and details by gradeId. The carHashId
 * lookups call the data source when the method is invoked and pass that result to
 * createRxBoundResource. The price lookups omit carHashId and run their data-source call inside a
 * block given to createFlowBoundResource. Each method only forwards its ids, and the class keeps
 * no state between calls.
 */
package app.data.impl

import app.data.remote.CarMetaRemoteDataSource
import app.data.result.DataResource
import data.bound.createRxBoundResource
import app.model4.CarChoice
import app.remote.GroupRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
class CarMetaRepositoryImpl(
    private val carMetaRemoteDataSource: CarMetaRemoteDataSource
) : GroupRepository {

    /**
     * The getGroup lookups also take carHashId and return Observable through createRxBoundResource, unlike the
     * Flow-based getPrice calls.
     */
    override fun getGroupMembers(
        brandId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarModelGroup>>> =
        createRxBoundResource(carMetaRemoteDataSource.fetchModelGroups(brandId, carHashId))

    /**
     * This is the deepest level: details are keyed by a grade id taken from getGroupStats results.
     */
    override fun getGroupSets(
        gradeId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarDetail>>> = createRxBoundResource(carMetaRemoteDataSource.fetchDetails(gradeId, carHashId))

    override fun getGroupTabs(
        modelGroupId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarModel>>> = createRxBoundResource(carMetaRemoteDataSource.fetchModels(modelGroupId, carHashId))

    /**
     * Grades are keyed by modelId, one level below getGroupTabs.
     */
    override fun getGroupStats(
        modelId: String,
        carHashId: String
    ): Observable<DataResource<List<CarChoice.CarGrade>>> =
        createRxBoundResource(carMetaRemoteDataSource.fetchGrades(modelId, carHashId))

    /**
     * This is the price counterpart of getGroupMembers: it takes the same brandId but no
     * carHashId.
     */
    override fun observeGroupMembers(brandId: String): Flow<DataResource<List<CarChoice.CarModelGroup>>> = createFlowBoundResource {
        carMetaRemoteDataSource.fetchPriceModelGroups(brandId)
    }

    override fun getGroupTypes(carHashId: String): Observable<DataResource<List<CarChoice.CarBrand>>> =
        createRxBoundResource(carMetaRemoteDataSource.fetchBrands(carHashId))

    /**
     * There is no id here, because brands are the entry level of the price lookups.
     */
    override fun observeGroupTypes(): Flow<DataResource<List<CarChoice.CarBrand>>> = createFlowBoundResource {
        carMetaRemoteDataSource.fetchPriceBrands()
    }

    override fun observeGroupSets(modelGroupId: String): Flow<DataResource<List<CarChoice.CarModel>>> = createFlowBoundResource {
        carMetaRemoteDataSource.fetchPriceModels(modelGroupId)
    }

    override fun observeGroupTabs(modelId: String): Flow<DataResource<List<CarChoice.CarGrade>>> = createFlowBoundResource {
        carMetaRemoteDataSource.fetchPriceGrades(modelId)
    }
}
