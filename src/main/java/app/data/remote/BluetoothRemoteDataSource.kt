/*
 * Reports a car's Bluetooth connection state, keyed by car hash id, through a suspending remote
 * call.
 */
package app.data.remote

import app.model3.ConnectionStateView

interface BluetoothRemoteDataSource {
    suspend fun updateBluetoothStatus(carHashId: String, status: ConnectionStateView)
}
