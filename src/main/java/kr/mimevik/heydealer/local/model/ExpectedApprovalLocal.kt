package kr.mimevik.heydealer.local.model

import app.entity.ExpectedApprovalEntity
import model.DataConvertible
import java.util.Date
import serialization.ApiValue

data class ExpectedApprovalLocal(
    @ApiValue("guide_text")
    val guideText: String,

    @ApiValue("register_due")
    val registerDue: Date,
) : DataConvertible<ExpectedApprovalEntity> {

    /**
     * The same Date instance is shared with the entity.
     */
    override fun toData(): ExpectedApprovalEntity =
        ExpectedApprovalEntity(
            guideText = guideText,
            registerDue = registerDue,
        )
}
