/*
 * Forwards both settings calls to the car service's guide-video logging endpoints. Arguments are
 * passed through unchanged and in the same order, and nothing is returned.
 */
package app.promotion.remote

import api.CarService
import app.data.remote.ServiceRemoteDataSource
class ServiceRemoteDataSourceImpl(
    private val apiService: CarService
) : ServiceRemoteDataSource {
    override suspend fun saveAppSetting(currentPassword: String, newPassword: String, value: Int) {
        apiService.logGuideVideoWatch(currentPassword, newPassword, value)
    }

    override suspend fun changePassword(currentPassword: String, newPassword: String) {
        apiService.logGuideVideoAccess(currentPassword, newPassword)
    }
}
