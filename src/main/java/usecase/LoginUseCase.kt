/*
 * Chains two repository flows: each result from fetchSections picks a follow-up flow, and only a
 * success moves on to getSettings, whose emissions become the login output.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarAction
import app.remote.ContentRepository
import app.remote.SessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class LoginUseCase constructor(
    private val authRepository: ContentRepository,
    private val appMetaRepository: SessionRepository
) {
    suspend fun login(): Flow<DataResource<CarAction>> {
        val authResult = authRepository.fetchSections()

        // flatMapLatest cancels the running inner flow whenever fetchSections emits again, so
        // after Loading then Success only the settings flow stays active; the success payload is
        // dropped.
        return authResult.flatMapLatest { result ->
            when (result) {
                is DataResource.Success -> {
                    appMetaRepository.getSettings()
                }
                is DataResource.Error -> {
                    flowOf(DataResource.error(result.error))
                }
                is DataResource.Loading -> {
                    flowOf(DataResource.loading(null))
                }
            }
        }
    }
}
