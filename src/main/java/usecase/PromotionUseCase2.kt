/*
 * Returns the promotion list Flow from listFilters directly; it takes no arguments and adds no
 * mapping.
 */
package usecase

import app.data.result.DataResource
import app.model4.Promotion
import app.remote.FavoriteRepository
import kotlinx.coroutines.flow.Flow

class PromotionUseCase2 constructor(private val promotionRepository: FavoriteRepository) {

    fun getPromotions(): Flow<DataResource<List<Promotion>>> {
        return promotionRepository.listFilters()
    }
}
