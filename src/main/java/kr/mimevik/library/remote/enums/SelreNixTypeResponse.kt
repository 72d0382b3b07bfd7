/*
 * Decodes the repair method from "none", "exchange", "weld" or "painted", and toData maps each
 * constant to the RepairType of the same name, including NONE as an explicit value.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.RepairMethod as RepairType
import com.google.gson.annotations.SerializedName

enum class SelreNixTypeResponse : DataConvertible<RepairType> {
    @SerializedName("none")
    NONE,

    @SerializedName("exchange")
    EXCHANGE,

    @SerializedName("weld")
    WELD,

    @SerializedName("painted")
    PAINTED;

    override fun toData(): RepairType = when (this) {
        NONE -> RepairType.NONE
        EXCHANGE -> RepairType.EXCHANGE
        WELD -> RepairType.WELD
        PAINTED -> RepairType.PAINTED
    }
}
