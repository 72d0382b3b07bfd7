/*
 * Maps each BodyPart back to the AccidentRepairsCategoryResponse of the same name, which Gson
 * writes as "outer_panel" or "frame".
 */
@file:JvmName("AccidentRepairsCategoryResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.PanelPart as BodyPart

fun BodyPart.toRemote(): AccidentRepairsCategoryResponse {
    return when (this) {
        BodyPart.OUTER_PANEL -> AccidentRepairsCategoryResponse.OUTER_PANEL
        BodyPart.FRAME -> AccidentRepairsCategoryResponse.FRAME
    }
}
