package app.promotion.remote

import api.CarService
import app.entity.SearchOption
import app.data.remote.CarMetaRemoteDataSource
import io.mapList
import io.mapSingleList
import io.reactivex.Single
/**
 * Non-suspend fetchers return Single built from call chains, while suspend fetchers return plain
 * mapped lists.
 */
class CarMetaRemoteDataSourceImpl(
    private val apiService: CarService
) : CarMetaRemoteDataSource {

    /**
     * Each level takes its parent's id plus carHashId: brand, then model group, model, grade and
     * detail.
     */
    override fun fetchModelGroups(brandId: String, carHashId: String): Single<List<SearchOption.ModelGroupOption>> {
        return apiService.fetchMetaBrandModelGroups(brandId, carHashId)
            .h { it.modelGroups }
            .mapSingleList()
    }

    override fun fetchDetails(gradeId: String, carHashId: String): Single<List<SearchOption.DetailOption>> {
        return apiService.fetchGradeDetail(gradeId, carHashId)
            .h { it.details }
            .mapSingleList()
    }

    override fun fetchModels(modelGroupId: String, carHashId: String): Single<List<SearchOption.ModelOption>> {
        return apiService.fetchModelGroupDetail(modelGroupId, carHashId)
            .h { it.models }
            .mapSingleList()
    }

    override fun fetchGrades(modelId: String, carHashId: String): Single<List<SearchOption.GradeOption>> {
        return apiService.fetchMetaModelGrades(modelId, carHashId)
            .h { it.grades }
            .mapSingleList()
    }

    override suspend fun fetchPriceGrades(carHashId: String): List<SearchOption.GradeOption> {
        return apiService.fetchPriceGrades(carHashId).grades.mapList()
    }

    /**
     * Unlike the other chained fetches, the brand response is mapped as a whole, with no field
     * picked first.
     */
    override fun fetchBrands(carHashId: String): Single<List<SearchOption.BrandOption>> {
        return apiService.listCarMetaBrandsCall(carHashId).mapSingleList()
    }

    override suspend fun fetchPriceModels(carHashId: String): List<SearchOption.ModelOption> {
        return apiService.fetchPriceModelGroup(carHashId).models.mapList()
    }

    override suspend fun fetchPriceModelGroups(carHashId: String): List<SearchOption.ModelGroupOption> {
        return apiService.fetchPriceBrandModelGroups(carHashId).modelGroups.mapList()
    }

    /**
     * The only fetcher without carHashId; it uses the suspend listCarMetaBrands, not
     * listCarMetaBrandsCall.
     */
    override suspend fun fetchPriceBrands(): List<SearchOption.BrandOption> {
        return apiService.listCarMetaBrands().mapList()
    }
}
