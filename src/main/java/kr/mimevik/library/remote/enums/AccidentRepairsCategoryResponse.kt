/*
 * Decodes the accident-repair category from the JSON strings "outer_panel" and "frame" through
 * Gson, and toData maps each constant to the BodyPart of the same name.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.PanelPart as BodyPart
import com.google.gson.annotations.SerializedName

enum class AccidentRepairsCategoryResponse : DataConvertible<BodyPart> {
    @SerializedName("outer_panel")
    OUTER_PANEL,

    @SerializedName("frame")
    FRAME;

    override fun toData(): BodyPart = when (this) {
        OUTER_PANEL -> BodyPart.OUTER_PANEL
        FRAME -> BodyPart.FRAME
    }
}
