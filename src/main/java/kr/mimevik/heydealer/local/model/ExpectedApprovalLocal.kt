/*
 * Stores an expected approval locally, with Gson reading and writing its fields under snake_case
 * keys, and converts it to the entity by copying both fields.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.ExpectedApprovalEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class ExpectedApprovalLocal(
    @SerializedName("guide_text")
    val guideText: String,

    @SerializedName("register_due")
    val registerDue: Date,
) : DataConvertible<ExpectedApprovalEntity> {

    override fun toData(): ExpectedApprovalEntity =
        ExpectedApprovalEntity(
            guideText = guideText,
            registerDue = registerDue,
        )
}
