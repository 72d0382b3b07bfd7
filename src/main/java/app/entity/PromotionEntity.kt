/*
 * Holds a promotion code with its description and three dates, and copies them unchanged into the
 * Promotion domain model. All fields are non-null.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Promotion
import java.util.Date

data class PromotionEntity(

    private var code: String,
    private val description: String,
    private val startDate: Date,
    private val expirationDate: Date,
    private val registeredAt: Date,

    ) : ToDomainMapper<Promotion> {

    override fun toDomainModel(): Promotion = Promotion(
        code = code,
        description = description,
        startDate = startDate,
        expirationDate = expirationDate,
        registeredAt = registeredAt
    )
}
