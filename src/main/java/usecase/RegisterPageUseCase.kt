/*
 * Forwards the hash id and page number to fetchPage, returning its Flow of register detail; the
 * page is not checked here.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterPageUseCase(private val registerRepository: ContentApi) {
    suspend fun getRegisterPage(hashId: String, page: Int): Flow<DataResource<RegisterDetail>>
    {
        return registerRepository.fetchPage(hashId,page);
    }
}
