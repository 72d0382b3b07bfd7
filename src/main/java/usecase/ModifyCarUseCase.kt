/*
 * Sends the hash id and the list of SelreNixRecord to TagRepository.searchTags and returns its
 * Flow of ReadRepair lists. modifyCar is suspend and does not check for an empty list.
 */
package usecase

import accident.RepairItem
import app.data.result.DataResource
import app.model4.SelreNixRecord
import app.remote.TagRepository
import kotlinx.coroutines.flow.Flow

class ModifyCarUseCase(
    private val carModifyRepository: TagRepository
) {
    suspend fun modifyCar(
        hashId: String,
        repairs: List<SelreNixRecord>
    ): Flow<DataResource<List<RepairItem.ReadRepair>>> {
        return carModifyRepository.searchTags(hashId, repairs)
    }
}
