package usecase

import app.data.result.DataResource
import app.remote.ItemLookupRepository
import kotlinx.coroutines.flow.Flow

class ReadPushEventUseCase(
    private val notificationRepository: ItemLookupRepository
) {
    /**
     * Tells the server that the push with this event was opened.
     */
    fun readPushEvent(pushEvent: String): Flow<DataResource<Unit>> {
        return notificationRepository.deleteItem(pushEvent)
    }
}
