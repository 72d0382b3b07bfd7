/*
 * Adapts CarService calls to the AppMetaRemoteDataSource interface, converting service responses
 * with toData and outgoing TimeValue entries with toRemote. The methods keep no state of their own
 * beyond the injected service and DeviceInfo.
 */
package app.promotion.remote

import api.CarService
import app.entity.InitializeAppInfoEntity
import app.entity.ProductChoice
import app.entity.TimeValue
import app.data.remote.AppMetaRemoteDataSource
import kr.mimevik.heydealer.remote.model.toRemote
import device.DeviceInfo
class AppMetaRemoteDataSourceImpl(
    private val apiService: CarService,
    private val device: DeviceInfo
) : AppMetaRemoteDataSource {

    override fun observeMainCar(): io.reactivex.Single<InitializeAppInfoEntity> =
        apiService.initializeApp().map { it.toData() }

    override suspend fun getMainCar(): ProductChoice =
        apiService.getMainCar().toData()

    override suspend fun logInstallInfo(data: List<TimeValue>) {
        // Each entry becomes its own logInstall request, sent in list order; an empty list sends
        // nothing, and an exception from one request stops the entries after it.
        data.map { it.toRemote() }.forEach { remoteData ->
            apiService.logInstall(
                remoteData.type,
                remoteData.time
            )
        }
    }

    override suspend fun logAccessInfo() {
        apiService.log(device.getDeviceId())
    }
}
