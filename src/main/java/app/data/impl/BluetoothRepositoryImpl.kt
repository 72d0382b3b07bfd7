/*
 * Implements ItemRepository by converting a connection state with toConnectionStateView and
 * forwarding it, with the device name, to the Bluetooth remote source. The call is exposed as a
 * Flow of DataResource<Unit> through createFlowBoundResource.
 */
package app.data.impl

import app.common.ConnectionState
import app.data.remote.BluetoothRemoteDataSource
import app.data.result.DataResource
import app.model3.toConnectionStateView
import app.remote.ItemRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

internal class BluetoothRepositoryImpl(
    bluetoothRemoteDataSource: BluetoothRemoteDataSource
) : ItemRepository {

    private val remoteDataSource = bluetoothRemoteDataSource

    override fun submitItem(deviceName: String, status: ConnectionState): Flow<DataResource<Unit>> =
        createFlowBoundResource {
            remoteDataSource.updateBluetoothStatus(deviceName, status.toConnectionStateView())
        }


}
