/*
 * Forwards a car's Bluetooth connection state to the car service, converting the view-level state
 * to its remote form before the call.
 */
package app.promotion.remote

import api.CarService
import app.model3.ConnectionStateView
import app.data.remote.BluetoothRemoteDataSource
import kr.mimevik.heydealer.remote.enums.toRemote

class BluetoothStatusRemoteDataSourceImpl(private val apiService: CarService) :
    BluetoothRemoteDataSource {
    override suspend fun updateBluetoothStatus(carHashId: String, status: ConnectionStateView) {
        apiService.updateBluetoothStatus(
            carHashId,
            status.toRemote()
        )
    }
}
