/*
 * Maps a Transmission back to its local constant, undoing TransmissionTypeLocal.toData for both
 * AUTO and MANUAL.
 */
@file:JvmName("TransmissionTypeLocalKt")

package kr.mimevik.library.local.enums

import app.vehicle.spec.Transmission

fun Transmission.toLocal(): TransmissionTypeLocal {

    return when (this) {

        Transmission.AUTO -> TransmissionTypeLocal.AUTO
        Transmission.MANUAL -> TransmissionTypeLocal.MANUAL
    }
}
