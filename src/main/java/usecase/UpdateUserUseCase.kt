/*
 * Loads the profile from getProfile. On each success it sets the A/B value in FeatureUtil, then
 * passes the profile to updateUser. The stream is reduced to DataResource<Unit>, so callers see
 * only the outcome. Loading and Error results go downstream unchanged, with no side effects.
 */
package usecase

import app.binding.adapter.mapDataFlow
import app.data.result.DataResource
import app.data.result.collectDataResource
import app.remote.ContentRepository
import app.remote.SessionRepository
import app.util2.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import feature.FeatureUtil

class UpdateUserUseCase(
    private val authRepository: ContentRepository,
    private val appMetaRepository: SessionRepository,
    private val featureUtil: FeatureUtil
) {
    suspend operator fun invoke(): Flow<DataResource<Unit>> {
        // mapDataFlow { } discards the profile data.
        return authRepository.getProfile()
            // On success, applies the user's A/B test value and stores the user before mapping to Unit.
            .onEach { result ->
                when (result) {
                    is DataResource.Success -> {
                        // run makes the profile the receiver, so this refers to the profile
                        // object.
                        result.data.run {
                            // The A/B value is set before updateUser runs.
                            featureUtil.setAbTest(this.abTest)
                            // Failures of updateUser go to ErrorHandler.handleError and never
                            // reach the returned Flow. Because this runs inside onEach, the
                            // profile result moves downstream only after collectDataResource
                            // returns.
                            appMetaRepository.updateUser(this)
                                .collectDataResource(
                                    onSuccess = {},
                                    onError = ErrorHandler::handleError,
                                )
                        }
                    }

                    else -> Unit
                }
            }
            .mapDataFlow { }
    }
}
