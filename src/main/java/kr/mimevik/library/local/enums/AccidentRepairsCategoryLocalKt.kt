/*
 * Converts a PanelPart into the local enum, the inverse of AccidentRepairsCategoryLocal.toData, so
 * a round trip keeps the same constant.
 */
@file:JvmName("AccidentRepairsCategoryLocalKt")

package kr.mimevik.library.local.enums

import app.vehicle.spec.PanelPart

fun PanelPart.toLocal(): AccidentRepairsCategoryLocal {
    return when (this) {
        PanelPart.OUTER_PANEL -> AccidentRepairsCategoryLocal.OUTER_PANEL
        PanelPart.FRAME -> AccidentRepairsCategoryLocal.FRAME
    }
}
