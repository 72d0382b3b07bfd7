/*
 * Decodes the transmission from "auto" or "manual", and toData converts it to the Transmission
 * constant of the same name.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.Transmission
import com.google.gson.annotations.SerializedName

enum class TransmissionTypeResponse : DataConvertible<Transmission> {
    @SerializedName("auto")
    AUTO,

    @SerializedName("manual")
    MANUAL;

    override fun toData(): Transmission = when (this) {
        AUTO -> Transmission.AUTO
        MANUAL -> Transmission.MANUAL
    }
}
