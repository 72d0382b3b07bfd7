/*
 * Fetches the profile from ContentRepository and, while the flow is collected, passes each
 * successful user's abTest value to FeatureUtil.setAbTest.
 */
package usecase

import app.data.result.DataResource
import feature.FeatureUtil
import app.model4.User
import app.remote.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetUserUseCase(
    private val authRepository: ContentRepository,
    private val featureUtil: FeatureUtil
) {
    fun getUser(): Flow<DataResource<User>> {
        return authRepository.getProfile().onEach {
            // Loading and Error items pass through untouched, and every new collection repeats the
            // call.
            if (it is DataResource.Success) {
                featureUtil.setAbTest(it.data.abTest)
            }
        }
    }
}
