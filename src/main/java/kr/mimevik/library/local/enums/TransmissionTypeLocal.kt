/*
 * Local transmission enum whose constants map by name onto Transmission through toData.
 */
package kr.mimevik.library.local.enums

import app.model.DataConvertible
import app.vehicle.spec.Transmission
import com.google.gson.annotations.SerializedName

enum class TransmissionTypeLocal: DataConvertible<Transmission> {

    /**
     * Gson writes and reads these as lowercase "auto" and "manual".
     */
    @SerializedName("auto") AUTO,
    @SerializedName("manual") MANUAL;

    override fun toData(): Transmission = when (this) {

        AUTO -> Transmission.AUTO
        MANUAL -> Transmission.MANUAL
    }
}
