/*
 * connectDevice forwards the device name and ConnectionState unchanged to
 * ItemRepository.submitItem and returns that call's Flow of DataResource results.
 */
package usecase

import app.common.ConnectionState
import app.data.result.DataResource
import app.remote.ItemRepository
import kotlinx.coroutines.flow.Flow

class ConnectBluetoothDeviceUseCase(
    private val bluetoothRepository: ItemRepository
) {
    fun connectDevice(
        deviceName: String,
        status: ConnectionState
    ): Flow<DataResource<Unit>> {
        return bluetoothRepository.submitItem(deviceName, status)
    }
}
