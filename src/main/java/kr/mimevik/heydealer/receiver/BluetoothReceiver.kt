/*
 * Forwards Bluetooth ACL connect and disconnect broadcasts to a server call, but only while a
 * stored preference flag is true. onReceive reads the device name and maps the action to a
 * ConnectionState, then hands both to sendBluetoothInfo. sendBluetoothInfo launches a coroutine on
 * the injected scope and collects the use case result. Failures go to the analytics log and the
 * error recorder, and success is ignored.
 */
package kr.mimevik.heydealer.receiver

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsManager
import base.BaseBroadcastReceiver
import app.common.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util2.DebugLog
import app.util2.ErrorHandler
import app.prefs.PreferenceStore
import app.data.result.collectDataResource
import usecase.ConnectBluetoothDeviceUseCase

class BluetoothReceiver : BaseBroadcastReceiver() {

    /**
     * Both lateinit fields must be assigned before a matching broadcast arrives, since
     * sendBluetoothInfo reads them and reading an unset one throws.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var sendBluetoothInfoUseCase: ConnectBluetoothDeviceUseCase

    private fun String.toConnectionState(): ConnectionState? = when (this) {
        BluetoothDevice.ACTION_ACL_CONNECTED -> ConnectionState.CONNECTED
        BluetoothDevice.ACTION_ACL_DISCONNECTED -> ConnectionState.DISCONNECTED
        else -> null
    }

    /**
     * Yields null when the extra is absent, the device has no name, or the lookup throws
     * NullPointerException; a null name makes onReceive return without sending.
     */
    private fun getDeviceName(intent: Intent): String? = try {
        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.name
    } catch (e: NullPointerException) {
        null
    }

    private fun logConnectionStatus(deviceName: String, state: ConnectionState, throwable: Throwable) {
        AnalyticsManager.logCrashlyticsLog("블루투스 연결상태: $deviceName - $state")
        ErrorHandler.recordError(IllegalStateException("블루투스 감지 서버 전송 오류: ${throwable.cause}", throwable))
    }

    private fun sendBluetoothInfo(deviceName: String, state: ConnectionState) {
        coroutineScope.launch {
            sendBluetoothInfoUseCase.connectDevice(deviceName, state).collectDataResource(
                {
                    // do nothing on success
                },
                {
                    logConnectionStatus(deviceName, state, it)
                }
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Broadcasts are ignored entirely unless this stored flag is true, and the default false
        // also covers a key that was never written.
        if (!PreferenceStore.getBoolean("PREF_IS_REGISTER_IMAGE_STEP", false)) {
            return
        }

        val action = intent.action
        val deviceName = getDeviceName(intent)
        val state = action?.toConnectionState()

        DebugLog.debug("블루투스 연결상태: $action - $deviceName - $state")

        // Any action other than the two ACL actions maps to null state, so only connect and
        // disconnect events with a known device name reach the server.
        if (state == null || deviceName == null) {
            return
        }
        sendBluetoothInfo(deviceName, state)
    }
}
