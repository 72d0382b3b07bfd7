package kr.mimevik.heydealer.remote.enums

import serialization.ApiValue

/**
 * Request-only enum, built by ConnectionStateView.toRemote; no mapping back to a view.
 */
enum class BluetoothConnectivityStatusRequest {
    @ApiValue("connected")
    CONNECTED,

    @ApiValue("disconnected")
    DISCONNECTED
}
