package kr.mimevik.library.local.enums

import app.model.DataConvertible
import app.vehicle.spec.Transmission
import serialization.ApiValue

enum class TransmissionTypeLocal: DataConvertible<Transmission> {

    @ApiValue("auto") AUTO,
    @ApiValue("manual") MANUAL;

    /**
     * Maps by matching name; no else branch, so new constants need a mapping.
     */
    override fun toData(): Transmission = when (this) {

        AUTO -> Transmission.AUTO
        MANUAL -> Transmission.MANUAL
    }
}
