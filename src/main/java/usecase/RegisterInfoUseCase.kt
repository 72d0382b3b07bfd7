/*
 * Suspending call that passes the hash id to getCourseAssets and returns its Flow of price share
 * info as is.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterPriceShareInfo
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterInfoUseCase(private val registerRepository: ContentApi) {
    suspend fun getRegisterInfo(hashId: String): Flow<DataResource<RegisterPriceShareInfo>>
    {
        return registerRepository.getCourseAssets(hashId)
    }
}
