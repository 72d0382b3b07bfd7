/*
 * Accident status strings from the server, matched by Gson through each SerializedName and kept
 * again as key; toData maps each one to the AccidentStatusView constant of the same name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.AccidentStatusView
import com.google.gson.annotations.SerializedName

enum class AccidentTypeResponse(val key: String) : DataConvertible<AccidentStatusView> {
    @SerializedName("accident")
    ACCIDENT("accident"),

    @SerializedName("none")
    NONE("none"),

    @SerializedName("uncertain")
    UNCERTAIN("uncertain");

    override fun toData(): AccidentStatusView = when (this) {
        ACCIDENT -> AccidentStatusView.ACCIDENT
        NONE -> AccidentStatusView.NONE
        UNCERTAIN -> AccidentStatusView.UNCERTAIN
    }
}
