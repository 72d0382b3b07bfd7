package app.remote

import app.data.result.DataResource
import app.model4.Promotion
import app.model4.ScheduleAvailability
import kotlinx.coroutines.flow.Flow

/**
 * Declares archive, restore, details and favorite checks keyed by a quiz id, plus a parameterless
 * filter list. None of these calls is suspend, and archive and restore report only an outcome.
 */
interface FavoriteRepository {
    fun archiveItem(quizId: String): Flow<DataResource<Unit>>
    fun restoreItem(quizId: String): Flow<DataResource<Unit>>
    fun getDetails(quizId: String): Flow<DataResource<ScheduleAvailability>>
    fun listFilters(): Flow<DataResource<List<Promotion>>>
    fun isFavorite(quizId: String): Flow<DataResource<Boolean>>
}
