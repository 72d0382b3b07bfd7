package app.remote

import app.common.AnalyticsEvent
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares a suspend call that sends an action string with an AnalyticsEvent, reporting only its
 * outcome.
 */
interface SettingsRepository {
    suspend fun updateSettings(action: String, bundle: AnalyticsEvent): Flow<DataResource<Unit>>
}
