/*
 * Forwards a code to FavoriteRepository.isFavorite and returns its Boolean result flow unchanged.
 */
package usecase

import app.data.result.DataResource
import app.remote.FavoriteRepository
import kotlinx.coroutines.flow.Flow

class PromotionCodeUseCase(private val promotionRepository: FavoriteRepository) {
    fun checkPromotion(code: String): Flow<DataResource<Boolean>> =
        promotionRepository.isFavorite(code)
}
