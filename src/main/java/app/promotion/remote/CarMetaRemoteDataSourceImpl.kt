/*
 * Loads brand, model group, model, grade and detail option lists for a car from the car service
 * and turns each response into SearchOption entries with toDataList. The Single-based fetchers
 * apply no scheduler here, and a failed call reaches subscribers as an error signal rather than a
 * value. The suspend price fetchers run inside the caller's coroutine and let any thrown exception
 * escape to it.
 */
package app.promotion.remote

import api.CarService
import app.entity.SearchOption
import app.data.remote.CarMetaRemoteDataSource
import app.model.toDataList
import io.reactivex.Single
/**
 * Non-suspend fetchers return Single built from call chains, while suspend fetchers return plain
 * mapped lists.
 */
class CarMetaRemoteDataSourceImpl(
    private val apiService: CarService
) : CarMetaRemoteDataSource {

    /**
     * The first map picks the modelGroups list out of the response and the second converts it; the
     * next three fetchers repeat this two-step shape with their own field.
     */
    override fun fetchModelGroups(brandId: String, carHashId: String): Single<List<SearchOption.ModelGroupOption>> {
        return apiService.fetchMetaBrandModelGroups(brandId, carHashId)
            .map { it.modelGroups }
            .map { it.toDataList() }
    }

    override fun fetchDetails(gradeId: String, carHashId: String): Single<List<SearchOption.DetailOption>> {
        return apiService.fetchGradeDetail(gradeId, carHashId)
            .map { it.details }
            .map { it.toDataList() }
    }

    override fun fetchModels(modelGroupId: String, carHashId: String): Single<List<SearchOption.ModelOption>> {
        return apiService.fetchModelGroupDetail(modelGroupId, carHashId)
            .map { it.models }
            .map { it.toDataList() }
    }

    override fun fetchGrades(modelId: String, carHashId: String): Single<List<SearchOption.GradeOption>> {
        return apiService.fetchMetaModelGrades(modelId, carHashId)
            .map { it.grades }
            .map { it.toDataList() }
    }

    override suspend fun fetchPriceGrades(carHashId: String): List<SearchOption.GradeOption> {
        return apiService.fetchPriceGrades(carHashId).grades.toDataList()
    }

    /**
     * The brands response is converted directly, with no inner field to pick out first.
     */
    override fun fetchBrands(carHashId: String): Single<List<SearchOption.BrandOption>> {
        return apiService.listCarMetaBrandsCall(carHashId).map { it.toDataList() }
    }

    override suspend fun fetchPriceModels(carHashId: String): List<SearchOption.ModelOption> {
        return apiService.fetchPriceModelGroup(carHashId).models.toDataList()
    }

    override suspend fun fetchPriceModelGroups(carHashId: String): List<SearchOption.ModelGroupOption> {
        return apiService.fetchPriceBrandModelGroups(carHashId).modelGroups.toDataList()
    }

    /**
     * Unlike fetchBrands, this takes no car id, so the request carries none.
     */
    override suspend fun fetchPriceBrands(): List<SearchOption.BrandOption> {
        return apiService.listCarMetaBrands().toDataList()
    }
}
