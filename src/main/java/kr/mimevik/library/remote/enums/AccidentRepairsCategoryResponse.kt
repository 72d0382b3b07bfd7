package kr.mimevik.library.remote.enums

import io.DataConvertible
import model.BodyPart
import ya.c_2

enum class AccidentRepairsCategoryResponse : DataConvertible<BodyPart> {
    @c_2("outer_panel")
    OUTER_PANEL,

    @c_2("frame")
    FRAME;

    /**
     * The when has no else, so any added constant must be given a BodyPart here.
     */
    override fun toData(): BodyPart = when (this) {
        OUTER_PANEL -> BodyPart.OUTER_PANEL
        FRAME -> BodyPart.FRAME
    }
}
