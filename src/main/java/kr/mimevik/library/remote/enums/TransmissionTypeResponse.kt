package kr.mimevik.library.remote.enums

import io.DataConvertible
import app.vehicle.spec.Transmission
import ya.c_2

enum class TransmissionTypeResponse : DataConvertible<Transmission> {
    @c_2("auto")
    AUTO,

    @c_2("manual")
    MANUAL;

    /**
     * No else branch, so a new constant must be mapped to a Transmission here.
     */
    override fun toData(): Transmission = when (this) {
        AUTO -> Transmission.AUTO
        MANUAL -> Transmission.MANUAL
    }
}
