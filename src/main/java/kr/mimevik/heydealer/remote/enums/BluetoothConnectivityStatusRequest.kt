/*
 * Connection states for the server, serialized as "connected" or "disconnected".
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class BluetoothConnectivityStatusRequest {
    @SerializedName("connected")
    CONNECTED,

    @SerializedName("disconnected")
    DISCONNECTED
}
