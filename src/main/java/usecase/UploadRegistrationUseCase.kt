/*
 * Sends a list of string pairs for a hash id to updateFields and returns its
 * DataResource<RegisterDetail> Flow.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class UploadRegistrationUseCase(
    private val registerRepository: ContentApi
) {
    /**
     * The pairs are passed through as given, and an empty list is not rejected here.
     */
    suspend fun uploadRegistration(
        hashId: String,
        images: List<Pair<String, String>>
    ): Flow<DataResource<RegisterDetail>> {
        return registerRepository.updateFields(hashId, images)
    }
}
