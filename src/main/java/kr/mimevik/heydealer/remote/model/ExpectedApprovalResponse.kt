/*
 * Carries a guide text and a registration due date read from JSON, and converts them into an
 * ExpectedApprovalEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ExpectedApprovalEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class ExpectedApprovalResponse(
    @SerializedName("guide_text") val guideText: String,
    @SerializedName("register_due") val registerDue: Date
) : DataConvertible<ExpectedApprovalEntity> {

    override fun toData(): ExpectedApprovalEntity {
        // Both values pass through unchanged.
        return ExpectedApprovalEntity(guideText, registerDue)
    }
}
