/*
 * Dated promotion; code is a var, so changing it changes equals and hashCode.
 */
package app.model4

import java.util.Date

data class Promotion(
    var code: String,
    val description: String,
    val startDate: Date,
    val expirationDate: Date,
    val registeredAt: Date
)
