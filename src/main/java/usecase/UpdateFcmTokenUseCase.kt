package usecase

import app.data.result.DataResource
import app.remote.ItemLookupRepository
import kotlinx.coroutines.flow.Flow

class UpdateFcmTokenUseCase(
    private val notificationRepository: ItemLookupRepository
) {
    /**
     * Sends the device's push token as the user's registration token.
     */
    fun execute(userHashId: String, token: String): Flow<DataResource<Unit>> {
        return notificationRepository.getItemByName(userHashId, token)
    }
}
