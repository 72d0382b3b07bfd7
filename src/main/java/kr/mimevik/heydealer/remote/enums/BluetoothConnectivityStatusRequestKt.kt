/*
 * Maps each ConnectionStateView one-to-one to the request enum. There is no else branch, so a new
 * view state must be given a request value before this compiles.
 */
@file:JvmName("BluetoothConnectivityStatusRequestKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.ConnectionStateView

fun ConnectionStateView.toRemote(): BluetoothConnectivityStatusRequest = when (this) {
    ConnectionStateView.CONNECTED -> BluetoothConnectivityStatusRequest.CONNECTED
    ConnectionStateView.DISCONNECTED -> BluetoothConnectivityStatusRequest.DISCONNECTED
}
