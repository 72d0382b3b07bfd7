/*
 * Maps domain TransmissionType back to Transmission, one branch per constant.
 */
package app.vehicle.spec

import cardetail.TransmissionType

fun TransmissionType.toTransmission(): Transmission {
    return when (this) {
        TransmissionType.AUTO -> Transmission.AUTO
        TransmissionType.MANUAL -> Transmission.MANUAL
    }
}
