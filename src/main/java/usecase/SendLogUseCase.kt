/*
 * sendLog forwards the hash id and the AnalyticsEvent to SettingsRepository.updateSettings and
 * returns its Flow. As a suspend function, it needs a coroutine caller.
 */
package usecase

import app.common.AnalyticsEvent
import app.data.result.DataResource
import app.remote.SettingsRepository
import kotlinx.coroutines.flow.Flow

class SendLogUseCase(
    private val logRepository: SettingsRepository
) {
    suspend fun sendLog(hashId: String, event: AnalyticsEvent): Flow<DataResource<Unit>> {
        return logRepository.updateSettings(hashId, event)
    }
}
