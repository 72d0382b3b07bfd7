/*
 * Maps a Transmission to its response constant, which Gson serializes as "auto" or "manual".
 */
@file:JvmName("TransmissionTypeResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.Transmission

fun Transmission.toRemote(): TransmissionTypeResponse {
    return when (this) {
        Transmission.AUTO -> TransmissionTypeResponse.AUTO
        Transmission.MANUAL -> TransmissionTypeResponse.MANUAL
    }
}
