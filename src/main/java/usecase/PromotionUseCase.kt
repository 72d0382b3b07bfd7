/*
 * Looks up DataResource<ScheduleAvailability> for a car hash id through getDetails, returning the
 * repository Flow directly.
 */
package usecase

import app.data.result.DataResource
import app.model4.ScheduleAvailability
import app.remote.FavoriteRepository
import kotlinx.coroutines.flow.Flow

class PromotionUseCase(
    private val promotionRepository: FavoriteRepository
) {
    /**
     * As an operator, callers write useCase(carHashId).
     */
    operator fun invoke(carHashId: String): Flow<DataResource<ScheduleAvailability>> {
        return promotionRepository.getDetails(carHashId)
    }
}
