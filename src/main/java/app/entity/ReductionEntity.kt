/*
 * Copies a reduction's content and optional price into the Reduction domain model; a null price
 * stays null.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Reduction

data class ReductionEntity(

    val content: String,
    val price: Int?,

    ) : ToDomainMapper<Reduction> {

    override fun toDomainModel(): Reduction = Reduction(
        content = content,
        price = price
    )
}
