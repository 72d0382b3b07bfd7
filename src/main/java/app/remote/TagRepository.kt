package app.remote

import app.data.result.DataResource
import app.model4.SelreNixRecord
import app.model4.CarInfoModifyParam
import app.model4.ModifyResult
import accident.RepairItem
import kotlinx.coroutines.flow.Flow

/**
 * Declares a suspend search that takes a query and the already selected records and returns
 * ReadRepair items. It also declares a non-suspend call that sends a CarInfoModifyParam and
 * returns a ModifyResult.
 */
interface TagRepository {
    suspend fun searchTags(query: String, selectedTags: List<SelreNixRecord>): Flow<DataResource<List<RepairItem.ReadRepair>>>
    fun fetchTagDetails(tagId: String, body: CarInfoModifyParam): Flow<DataResource<ModifyResult>>
}
