/*
 * Forwards four notification flags to StreamRepository.updateStreamFlags in the order push, email,
 * sms, marketing, and returns its Flow. All four are Booleans, so reordering the arguments would
 * still compile but change which setting each flag sets.
 */
package usecase

import app.data.result.DataResource
import app.remote.StreamRepository
import kotlinx.coroutines.flow.Flow

class SetNotificationSettingsUseCase(
    private val userRepository: StreamRepository
) {
    fun setNotificationSettings(
        pushEnabled: Boolean,
        emailEnabled: Boolean,
        smsEnabled: Boolean,
        marketingEnabled: Boolean
    ): Flow<DataResource<Unit>> {
        return userRepository.updateStreamFlags(pushEnabled, emailEnabled, smsEnabled, marketingEnabled)
    }
}
