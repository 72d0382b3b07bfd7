package app.remote

import app.data.result.DataResource
import app.model4.BankInfo
import kotlinx.coroutines.flow.Flow

/**
 * Declares one parameterless call that emits the full category list.
 */
interface CategoryRepository {
    fun listCategories(): Flow<DataResource<List<BankInfo>>>
}
