/*
 * Pairs a guide text with a registerDue date; both fields are required.
 */
package app.model4

import java.util.Date

data class ExpectedApproval(
    val guideText: String,
    val registerDue: Date
)
