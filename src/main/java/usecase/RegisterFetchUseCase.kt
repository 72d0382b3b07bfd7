/*
 * Suspending wrapper that forwards the hash id to fetchDetails and returns the resulting Flow of
 * register detail unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterFetchUseCase(private val registerRepository: ContentApi) {
    suspend fun fetchRegister(hashId: String): Flow<DataResource<RegisterDetail>>
    {
        return registerRepository.fetchDetails(hashId);
    }
}
