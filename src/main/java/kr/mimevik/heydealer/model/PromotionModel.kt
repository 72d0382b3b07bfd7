/*
 * Carries promotion details for display; only the code can be reassigned after construction.
 */
package kr.mimevik.heydealer.model

import java.util.Date

data class PromotionModel(
        var code: String,
        val description: String,
        val startDate: Date,
        val expirationDate: Date,
        val registeredAt: Date
)
