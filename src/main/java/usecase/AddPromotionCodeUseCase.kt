/*
 * Passes a promotion code to the repository's archiveItem and returns that Flow unchanged, adding
 * no logic of its own.
 */
package usecase

import app.data.result.DataResource
import app.remote.FavoriteRepository
import kotlinx.coroutines.flow.Flow

class AddPromotionCodeUseCase(
    private val promotionRepository: FavoriteRepository
) {
    /**
     * Registers the promotion code to the user.
     */
    fun add(code: String): Flow<DataResource<Unit>> {
        return promotionRepository.archiveItem(code)
    }
}
