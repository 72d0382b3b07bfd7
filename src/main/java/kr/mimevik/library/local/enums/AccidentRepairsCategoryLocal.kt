/*
 * Mirrors the panel-part categories in this module's enum and converts each to the PanelPart
 * constant of the same name.
 */
package kr.mimevik.library.local.enums

import app.model.DataConvertible
import app.vehicle.spec.PanelPart

enum class AccidentRepairsCategoryLocal: DataConvertible<PanelPart> {

    OUTER_PANEL,
    FRAME;

    override fun toData(): PanelPart {

        return when (this) {
            OUTER_PANEL -> PanelPart.OUTER_PANEL
            FRAME -> PanelPart.FRAME
        }
    }
}
