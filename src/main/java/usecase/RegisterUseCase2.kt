/*
 * Sends the hash id and the selected car info to editEntry and returns the resulting Flow of
 * register detail without transforming it.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.model4.SelectedCarInfo
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterUseCase2(private val registerRepository: ContentApi) {
    suspend fun register(hashId: String, selectedCarInfo: SelectedCarInfo): Flow<DataResource<RegisterDetail>>
    {
        return registerRepository.editEntry(hashId,selectedCarInfo);
    }
}
