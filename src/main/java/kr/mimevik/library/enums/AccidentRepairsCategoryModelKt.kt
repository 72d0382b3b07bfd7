/*
 * Converts FrameType to its presentation model; the exhaustive when stops compiling if FrameType
 * gains a constant.
 */
package kr.mimevik.library.enums

import cardetail.FrameType

fun FrameType.toPresentation() : AccidentRepairsCategoryModel {
    return when(this) {
        FrameType.OUTER_PANEL -> AccidentRepairsCategoryModel.OUTER_PANEL
        FrameType.FRAME -> AccidentRepairsCategoryModel.FRAME
    }
}
