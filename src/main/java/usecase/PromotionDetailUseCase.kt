/*
 * Hands a car hash id to restoreItem and returns its DataResource<Unit> Flow untouched.
 */
package usecase

import app.data.result.DataResource
import app.remote.FavoriteRepository
import kotlinx.coroutines.flow.Flow

class PromotionDetailUseCase(
    private val promotionRepository: FavoriteRepository
) {
    fun fetchPromotionDetail(carHashId: String): Flow<DataResource<Unit>> {
        return promotionRepository.restoreItem(carHashId)
    }
}
