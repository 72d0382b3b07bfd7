/*
 * Passes the hash id to the content API's fetchFolder and hands back its Flow of register detail
 * unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterRemoveUseCase(private val registerRepository: ContentApi) {
    suspend fun removeRegister(hashId: String): Flow<DataResource<RegisterDetail>>
    {
        return registerRepository.fetchFolder(hashId);
    }
}
