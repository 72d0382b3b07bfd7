/*
 * Passes the expected-approval entity's guide text and register due date, one field at a time,
 * into the ExpectedApproval domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ExpectedApproval
import java.util.Date

data class ExpectedApprovalEntity(
    val guideText: String,
    val registerDue: Date,
) : ToDomainMapper<ExpectedApproval> {

    override fun toDomainModel(): ExpectedApproval =
        ExpectedApproval(
            guideText = guideText,
            registerDue = registerDue,
        )
}
