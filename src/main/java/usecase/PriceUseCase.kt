/*
 * Returns the getPreferences Flow as DataResource<InitializePriceCarInfo>, with no parameters or
 * mapping.
 */
package usecase

import app.data.result.DataResource
import app.model4.InitializePriceCarInfo
import app.remote.MessageRepository
import kotlinx.coroutines.flow.Flow

class PriceUseCase(
    private val priceRepository: MessageRepository
) {
    fun fetchPrices(): Flow<DataResource<InitializePriceCarInfo>> =
        priceRepository.getPreferences()
}
