/*
 * Remote lookups of car search options by brand, model group, model, grade and detail, each scoped
 * to a car hash id.
 */
package app.data.remote

import app.entity.SearchOption
import io.reactivex.Single

interface CarMetaRemoteDataSource {
    /**
     * The Rx calls form a chain: brands, then model groups, models, grades and details, with each
     * step taking the id chosen at the step before.
     */
    fun fetchModelGroups(brandId: String, carHashId: String): Single<List<SearchOption.ModelGroupOption>>
    fun fetchDetails(gradeId: String, carHashId: String): Single<List<SearchOption.DetailOption>>
    fun fetchModels(modelGroupId: String, carHashId: String): Single<List<SearchOption.ModelOption>>
    fun fetchGrades(modelId: String, carHashId: String): Single<List<SearchOption.GradeOption>>
    /**
     * The price variants suspend instead of returning a Single, and they take no parent id;
     * fetchPriceBrands takes no arguments at all.
     */
    suspend fun fetchPriceGrades(carHashId: String): List<SearchOption.GradeOption>
    fun fetchBrands(carHashId: String): Single<List<SearchOption.BrandOption>>
    suspend fun fetchPriceModels(carHashId: String): List<SearchOption.ModelOption>
    suspend fun fetchPriceModelGroups(carHashId: String): List<SearchOption.ModelGroupOption>
    suspend fun fetchPriceBrands(): List<SearchOption.BrandOption>
}
